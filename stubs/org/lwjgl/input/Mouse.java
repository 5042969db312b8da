// Device stand-in for LWJGL's Mouse: a queue of wheel events.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Queue;

public class Mouse {
	private static final Queue<Integer> events = new ArrayDeque<Integer>();
	private static int eventDWheel;

	public static void queueWheel(int dwheel) {
		events.add(dwheel);
	}

	public static boolean next() {
		Integer event = events.poll();
		eventDWheel = event == null ? 0 : event;
		return event != null;
	}

	public static int getEventDWheel() {
		return eventDWheel;
	}
}
