// Stand-in for Minecraft's player inventory: 36 main and 4 armour slots, indexed as one IInventory.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}

	public void func_70453_c(int direction) {
		field_70461_c = ((field_70461_c - Integer.signum(direction)) % 9 + 9) % 9;
	}

	public int func_70302_i_() {
		return field_70462_a.length + field_70460_b.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
	}

	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = func_70301_a(slot);
		if (stack == null || stack.field_77994_a <= amount) {
			return func_70304_b(slot);
		}
		return stack.func_77979_a(amount);
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack stack = func_70301_a(slot);
		func_70299_a(slot, null);
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		if (slot < field_70462_a.length) {
			field_70462_a[slot] = stack;
		} else {
			field_70460_b[slot - field_70462_a.length] = stack;
		}
	}

	public String func_145825_b() {
		return "container.inventory";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Empty here, whereas Minecraft's marks the inventory as changed.
	 */
	public void func_70296_d() {
	}

	/**
	 * Compares with the owner here, whereas Minecraft's checks that the owner is alive and the
	 * asker is within 8 blocks of it.
	 */
	public boolean func_70300_a(EntityPlayer player) {
		return player == field_70458_d;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
