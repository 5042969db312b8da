// Stand-in for Minecraft's Slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	private final int field_75225_a;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		field_75224_c = inventory;
		field_75225_a = index;
		field_75223_e = x;
		field_75221_f = y;
	}

	public int getSlotIndex() {
		return field_75225_a;
	}

	public ItemStack func_75211_c() {
		return field_75224_c.func_70301_a(field_75225_a);
	}

	/**
	 * Calls func_70296_d directly, where Minecraft's Slot goes through its overridable
	 * onSlotChanged.
	 */
	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(field_75225_a, stack);
		field_75224_c.func_70296_d();
	}
}
