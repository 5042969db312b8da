package com.ZentaRel;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * Container-side work for the doubled inventory: main indexes 0-8 are the hotbar, 9-35 page 0
 * and 36-62 page 1, 27 to a page.
 */
public final class NovaContainerBridge {
	private static final int VANILLA_MAIN_SIZE = 36;
	private static final int FIRST_STORAGE_INDEX = 9;
	private static final int PAGE_SIZE = 27;
	/** Display position of the slots of the page that is not shown. */
	public static final int OFF_SCREEN = -2000;

	/** Slot's inventory and index are final, so they are set through reflection. */
	private static final Field SLOT_INVENTORY_FIELD = NovaArmorInventory.findField(Slot.class,
			"inventory", "field_75224_c");
	private static final Field SLOT_INDEX_FIELD = NovaArmorInventory.findField(Slot.class,
			"slotIndex", "field_75225_a");

	private NovaContainerBridge() {
	}

	public static List getInventorySlots(Container container) {
		return container.field_75151_b;
	}

	/**
	 * Gives a vanilla-sized player 63 main slots. In its own container the armour slots, whose
	 * indexes 36-39 now lie in page 1, are re-backed by a NovaArmorInventory, and a slot is added
	 * off-screen for each of the indexes 36-62.
	 */
	public static void enlarge(EntityPlayer player) {
		InventoryPlayer inventory = player.field_71071_by;

		if (inventory.field_70462_a.length != VANILLA_MAIN_SIZE) {
			return;
		}

		inventory.field_70462_a = Arrays.copyOf(inventory.field_70462_a, VANILLA_MAIN_SIZE + PAGE_SIZE);
		Container container = player.field_71069_bz;
		NovaArmorInventory armorInventory = new NovaArmorInventory(inventory);

		for (Object value : getInventorySlots(container)) {
			Slot slot = (Slot) value;

			if (slot.field_75224_c == inventory && slot.getSlotIndex() >= VANILLA_MAIN_SIZE) {
				setSlot(slot, armorInventory, slot.getSlotIndex() - VANILLA_MAIN_SIZE);
			}
		}

		for (int index = VANILLA_MAIN_SIZE; index < VANILLA_MAIN_SIZE + PAGE_SIZE; index++) {
			Slot slot = new Slot(inventory, index, OFF_SCREEN, OFF_SCREEN);
			slot.field_75222_d = container.field_75151_b.size();
			container.field_75151_b.add(slot);
			container.field_75153_a.add(null);
		}
	}

	/**
	 * Points the slots that show the inventory's storage (index 9-62) at the same place in the page.
	 * False when there are none, or they already show it.
	 */
	public static boolean pointAtPage(Container container, IInventory inventory, int page) {
		boolean changed = false;

		for (Object value : getInventorySlots(container)) {
			Slot slot = (Slot) value;
			int storageIndex = slot.getSlotIndex() - FIRST_STORAGE_INDEX;
			int pageIndex = FIRST_STORAGE_INDEX + page * PAGE_SIZE + storageIndex % PAGE_SIZE;

			if (slot.field_75224_c == inventory && storageIndex >= 0 && slot.getSlotIndex() != pageIndex) {
				setSlot(slot, inventory, pageIndex);
				changed = true;
			}
		}

		return changed;
	}

	/**
	 * Places the page's storage slots at the vanilla storage positions, the other page's off-screen.
	 */
	public static void placePage(Container container, IInventory inventory, int page) {
		for (Object value : getInventorySlots(container)) {
			Slot slot = (Slot) value;
			int storageIndex = slot.getSlotIndex() - FIRST_STORAGE_INDEX;

			if (slot.field_75224_c == inventory && storageIndex >= 0) {
				boolean shown = storageIndex / PAGE_SIZE == page;
				slot.field_75223_e = shown ? 8 + storageIndex % 9 * 18 : OFF_SCREEN;
				slot.field_75221_f = shown ? 84 + storageIndex % PAGE_SIZE / 9 * 18 : OFF_SCREEN;
			}
		}
	}

	private static void setSlot(Slot slot, IInventory inventory, int index) {
		try {
			SLOT_INVENTORY_FIELD.set(slot, inventory);
			SLOT_INDEX_FIELD.setInt(slot, index);
		} catch (IllegalAccessException exception) {
			throw new RuntimeException("[NovaInventory] Could not change a slot", exception);
		}
	}
}
