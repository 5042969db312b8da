// Stand-in for a chest's container, reduced to the player's storage and hotbar slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerChest extends Container {
	public ContainerChest(InventoryPlayer inventory) {
		addPlayerStorage(inventory, 140);
	}
}
