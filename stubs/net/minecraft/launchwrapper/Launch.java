// Stand-in for launchwrapper's Launch.
package net.minecraft.launchwrapper;

public class Launch {
	public static LaunchClassLoader classLoader;
}
