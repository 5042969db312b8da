// Stand-in for Minecraft's creative screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class GuiContainerCreative extends GuiContainer {
	public GuiContainerCreative(EntityPlayer player) {
		// Minecraft's uses a ContainerCreative instead.
		super(player.field_71069_bz);
	}
}
