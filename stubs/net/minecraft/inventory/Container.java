// Stand-in for Minecraft's Container; a click swaps the slot's stack with the hotbar slot its button names.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class Container {
	public List field_75151_b = new ArrayList();
	public List field_75153_a = new ArrayList();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	public Slot func_75139_a(int slotNumber) {
		return (Slot) field_75151_b.get(slotNumber);
	}

	/**
	 * Always swaps with the hotbar slot named by button, whatever the mode, whereas Minecraft's
	 * picks pickup, quick-move, swap and other actions by mode.
	 */
	public ItemStack func_75144_a(int slotNumber, int button, int mode, EntityPlayer player) {
		InventoryPlayer inventory = player.field_71071_by;
		Slot slot = func_75139_a(slotNumber);
		ItemStack held = inventory.func_70301_a(button);
		inventory.func_70299_a(button, slot.func_75211_c());
		slot.func_75215_d(held);
		return held;
	}

	protected void addPlayerStorage(InventoryPlayer inventory, int top) {
		for (int index = 9; index < 36; index++) {
			func_75146_a(new Slot(inventory, index, 8 + index % 9 * 18, top + (index / 9 - 1) * 18));
		}
		for (int column = 0; column < 9; column++) {
			func_75146_a(new Slot(inventory, column, 8 + column * 18, top + 58));
		}
	}
}
