// Stand-in for the Minecraft client: screens and the mouse part of the game tick.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public GuiScreen field_71462_r;
	public EntityPlayer field_71439_g;
	public PlayerControllerMP field_71442_b;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/**
	 * Only sets the screen, whereas Minecraft's also closes the old screen and initialises the new
	 * one.
	 */
	public void func_147108_a(GuiScreen screen) {
		GuiOpenEvent event = new GuiOpenEvent(screen);
		if (!MinecraftForge.EVENT_BUS.post(event)) {
			field_71462_r = event.gui;
		}
	}

	public void func_71407_l() {
		while (Mouse.next()) {
			if (MinecraftForge.EVENT_BUS.post(new MouseEvent())) {
				continue;
			}
			if (field_71462_r != null) {
				field_71462_r.func_146274_d();
			} else if (Mouse.getEventDWheel() != 0) {
				field_71439_g.field_71071_by.func_70453_c(Mouse.getEventDWheel());
			}
		}
	}
}
