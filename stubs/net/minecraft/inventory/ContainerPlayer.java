// Stand-in for the player's own container: armour, storage and hotbar (crafting left out).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
	public ContainerPlayer(InventoryPlayer inventory, boolean localWorld, EntityPlayer player) {
		for (int i = 0; i < 4; i++) {
			func_75146_a(new Slot(inventory, inventory.func_70302_i_() - 1 - i, 8, 8 + i * 18));
		}
		addPlayerStorage(inventory, 84);
	}
}
