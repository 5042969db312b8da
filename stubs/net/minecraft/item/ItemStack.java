// Stand-in for Minecraft's ItemStack, named by a string instead of an Item.
package net.minecraft.item;

public class ItemStack {
	public final String name;
	public int field_77994_a;

	public ItemStack(String name, int size) {
		this.name = name;
		field_77994_a = size;
	}

	public ItemStack func_77979_a(int amount) {
		field_77994_a -= amount;
		return new ItemStack(name, amount);
	}

	@Override
	public String toString() {
		return field_77994_a + "x" + name;
	}
}
