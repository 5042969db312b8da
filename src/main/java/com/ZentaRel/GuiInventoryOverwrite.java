package com.ZentaRel;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;

/**
 * The player's inventory screen with two storage pages: the wheel shows page 1 (down) or page 0
 * (up) at the vanilla storage positions.
 */
@SideOnly(Side.CLIENT)
public class GuiInventoryOverwrite extends GuiInventory {
	private final IInventory playerInventory;
	private int page;

	public GuiInventoryOverwrite(EntityPlayer player) {
		super(player);
		this.playerInventory = player.field_71071_by;
		// The player's container outlives the screen, so page 0 is placed again on every opening.
		NovaContainerBridge.placePage(this.field_147002_h, this.playerInventory, this.page);
	}

	/** False, changing nothing, when the page asked for is already shown. */
	public boolean handleNovaPageWheel(int dwheel) {
		int wanted = dwheel < 0 ? 1 : 0;

		if (wanted == this.page) {
			return false;
		}

		this.page = wanted;
		NovaContainerBridge.placePage(this.field_147002_h, this.playerInventory, this.page);
		return true;
	}
}
