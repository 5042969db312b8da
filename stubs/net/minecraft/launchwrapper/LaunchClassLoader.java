// Stand-in for launchwrapper's class loader.
package net.minecraft.launchwrapper;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;

public class LaunchClassLoader extends URLClassLoader {
	public LaunchClassLoader(URL[] sources) {
		// Uses the system class loader as parent, unlike launchwrapper, which passes null.
		super(sources);
	}

	public List<URL> getSources() {
		return Arrays.asList(getURLs());
	}
}
