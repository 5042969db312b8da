package com.ZentaRel;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * Turns the page of the player's storage slots in container screens other than the inventory,
 * and has the server's open container follow.
 */
@SideOnly(Side.CLIENT)
public final class GuiContainerInventoryPager {
	private GuiContainerInventoryPager() {
	}

	/** Wheel down shows page 1, up page 0; false when nothing turned. */
	public static boolean handleExternalWheel(GuiContainer screen, int dwheel) {
		int page = dwheel < 0 ? 1 : 0;

		if (!NovaContainerBridge.pointAtPage(screen.field_147002_h,
				Minecraft.func_71410_x().field_71439_g.field_71071_by, page)) {
			return false;
		}

		NovaInventory.NETWORK.sendToServer(new PacketInventoryPage(page));
		return true;
	}
}
