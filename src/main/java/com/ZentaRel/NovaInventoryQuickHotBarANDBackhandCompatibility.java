package com.ZentaRel;

import java.net.URL;
import java.util.Locale;

import net.minecraft.launchwrapper.Launch;

public final class NovaInventoryQuickHotBarANDBackhandCompatibility {

	/**
	 * Boxed so that null means the check has not run yet.
	 */
	private static Boolean backhandFamilyPresent;
	private static Boolean quickHotbarPresent;

	private NovaInventoryQuickHotBarANDBackhandCompatibility() {
	}

	/**
	 * True when a Battlegear or Backhand jar is on the classpath. The result is
	 * cached after the first check.
	 */
	public static boolean isBackhandFamilyPresent() {
		if (backhandFamilyPresent == null) {
			// Any classpath source whose lowercased URL contains the text counts, for example a
			// jar path containing "backhand".
			backhandFamilyPresent = classpathContains("battlegear") || classpathContains("backhand");
		}

		return backhandFamilyPresent;
	}

	public static boolean isQuickHotbarPresent() {
		if (quickHotbarPresent == null) {
			quickHotbarPresent = classpathContains("quick-hotbar") || classpathContains("quickhotbar");
		}

		return quickHotbarPresent;
	}

	/**
	 * Detects from the launch classloader's sources instead of loading mod
	 * classes.
	 */
	private static boolean classpathContains(String text) {
		try {
			for (URL source : Launch.classLoader.getSources()) {
				if (source.toString().toLowerCase(Locale.ROOT).contains(text)) {
					return true;
				}
			}

			return false;
		} catch (Throwable throwable) {
			System.err.println("[NovaInventory] Compatibility detection failed: " + throwable);
			return false;
		}
	}
}
