// Stand-in for Forge's MouseEvent, made from the current Mouse event.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import org.lwjgl.input.Mouse;

public class MouseEvent extends Event {
	public final int dwheel = Mouse.getEventDWheel();

	@Override
	public boolean isCancelable() {
		return true;
	}
}
