/*
 * Replaces, on each GuiOpenEvent, an opening GuiInventory with a GuiInventoryOverwrite for the
 * client's player. An opening GuiInventoryOverwrite is let through, so the replacement is not
 * itself replaced.
 */
package com.ZentaRel;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraftforge.client.event.GuiOpenEvent;

/**
 * Opens the paged GuiInventoryOverwrite wherever the vanilla inventory screen would open.
 */
@SideOnly(Side.CLIENT)
public final class NovaInventoryGuiHandler {

	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event) {
		if (event.gui instanceof GuiInventory && !(event.gui instanceof GuiInventoryOverwrite)) {
			event.gui = new GuiInventoryOverwrite(Minecraft.func_71410_x().field_71439_g);
		}
	}
}
