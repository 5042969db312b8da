// Device stand-in for LWJGL's Keyboard: keys are held by setKeyDown.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
	public static final int KEY_1 = 2;
	public static final int KEY_9 = 10;
	public static final int KEY_LMENU = 56;

	private static final Set<Integer> held = new HashSet<Integer>();

	public static void setKeyDown(int key, boolean down) {
		if (down) {
			held.add(key);
		} else {
			held.remove(key);
		}
	}

	/**
	 * Works without Keyboard.create(), unlike LWJGL, which throws.
	 */
	public static boolean isKeyDown(int key) {
		return held.contains(key);
	}
}
