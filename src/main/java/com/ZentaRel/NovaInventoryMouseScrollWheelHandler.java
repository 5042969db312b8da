/*
 * Handles every non-zero wheel event while a GUI screen is open, at highest priority and even when
 * the event was already cancelled. GuiInventoryOverwrite screens page through their own
 * handleNovaPageWheel, other GuiContainer screens go to GuiContainerInventoryPager, and creative
 * or non-container screens are skipped. The event is cancelled only when the chosen handler
 * reports it consumed the wheel, so listeners that ignore cancelled events never see it.
 */
package com.ZentaRel;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraftforge.client.event.MouseEvent;

/**
 * Client-side GUI wheel handler.
 *
 * Routes the mouse wheel to GuiInventoryOverwrite's page handling, or to the
 * generic inventory pager for other container screens. Creative screens are
 * ignored.
 */
@SideOnly(Side.CLIENT)
public final class NovaInventoryMouseScrollWheelHandler {

	@SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
	public void onMouseScroll(MouseEvent event) {
		if (event.dwheel == 0) {
			return;
		}

		Minecraft minecraft = FMLClientHandler.instance().getClient();

		// With no screen open the wheel belongs to in-world scrolling, which this handler leaves
		// alone.
		if (minecraft == null || minecraft.field_71462_r == null) {
			return;
		}

		GuiScreen screen = minecraft.field_71462_r;

		if (screen instanceof GuiContainerCreative) {
			System.out.println("[NovaInventory] Ignoring wheel in creative GUI");
			return;
		}

		boolean handled = false;

		if (screen instanceof GuiInventoryOverwrite) {
			handled = ((GuiInventoryOverwrite) screen).handleNovaPageWheel(event.dwheel);
			System.out.println("[NovaInventory] Custom inventory wheel handled=" + handled);
		} else if (screen instanceof GuiContainer) {
			handled = GuiContainerInventoryPager.handleExternalWheel((GuiContainer) screen, event.dwheel);
			System.out.println("[NovaInventory] Generic inventory wheel handled=" + handled);
		}

		// Non-container screens leave handled false, so their events pass through untouched.
		if (handled && event.isCancelable()) {
			event.setCanceled(true);
		}
	}
}
