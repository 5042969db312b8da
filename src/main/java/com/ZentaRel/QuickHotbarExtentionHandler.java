/*
 * Turns in-world wheel movement, with no screen open, into rotating the player's enlarged main
 * inventory, but only while a hotbar-scrolling mod's settings object can be read by reflection.
 * onMouseScroll reads the modifier key and mode flags from those settings, moves the hotbar
 * selection itself, then shifts either every row or one column by one row and cancels the event.
 * Each shift is a chain of pairwise swaps; swapInventoryIndexes maps inventory indices to
 * container slot numbers and performs each swap with three func_78753_a calls rather than editing
 * the array. Reflection is attempted once and its outcome is cached in the static fields.
 */
package com.ZentaRel;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraftforge.client.event.MouseEvent;

import org.lwjgl.input.Keyboard;

/**
 * Quick Hotbar row extension for enlarged inventories. It reads Quick Hotbar's
 * client settings by reflection and rotates rows or a single column of the
 * main inventory by swapping inventory indices through the player's Container.
 */
@SideOnly(Side.CLIENT)
public class QuickHotbarExtentionHandler {
	/**
	 * Row r, column c of the main inventory is index r * 9 + c.
	 */
	private static final int ITEMS_PER_ROW = 9;
	private static final int VANILLA_MAIN_SIZE = 36;

	/**
	 * Set before the lookup is attempted, so a failed lookup is never retried.
	 */
	private static boolean reflectionInitialized;
	private static boolean quickHotbarAvailable;
	private static Field clientSettingsField;
	private static Field scrollingKeyField;
	private static Field rowModeField;
	private static Field reverseScrollingField;
	private static Field numberScrollingField;

	/**
	 * HIGH priority with receiveCanceled false: an event cancelled by an earlier listener is
	 * skipped.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH, receiveCanceled = false)
	public void onMouseScroll(MouseEvent event) {
		if (event.dwheel == 0) {
			return;
		}

		Minecraft minecraft = Minecraft.func_71410_x();

		// Acts only in the world view, with no screen open, and only when both the player and
		// field_71442_b exist for the swaps.
		if (minecraft == null || minecraft.field_71462_r != null || minecraft.field_71439_g == null
				|| minecraft.field_71442_b == null) {
			return;
		}

		InventoryPlayer inventory = minecraft.field_71439_g.field_71071_by;

		if (inventory == null || inventory.field_70462_a == null) {
			return;
		}

		// Only inventories larger than vanilla's 36 main slots are handled.
		if (inventory.field_70462_a.length <= VANILLA_MAIN_SIZE) {
			return;
		}

		Object settings = getQuickHotbarSettings();

		if (settings == null) {
			return;
		}

		try {
			// The settings are read on every event, so changes to them apply immediately.
			int scrollingKey = scrollingKeyField.getInt(settings);
			boolean numberScrolling = numberScrollingField.getBoolean(settings);
			int heldNumberColumn = getHeldNumberColumn(numberScrolling);
			boolean modifierHeld = Keyboard.isKeyDown(scrollingKey);

			// Nothing happens unless the modifier key is held or number scrolling found a digit
			// key down.
			if (!modifierHeld && heldNumberColumn < 0) {
				return;
			}

			boolean rowMode = rowModeField.getBoolean(settings);
			boolean reverseScrolling = reverseScrollingField.getBoolean(settings);

			if (heldNumberColumn >= 0) {
				// Number mode always scrolls the number-selected column.
				rowMode = false;
			}

			// Move the hotbar selection as the wheel normally would.
			if (event.dwheel < 0) {
				inventory.func_70453_c(-1);
			} else {
				inventory.func_70453_c(1);
			}

			// The wheel sign is flipped by the reverse setting, so a positive wheel with reverse
			// on gives up = false.
			boolean up = event.dwheel > 0;

			if (reverseScrolling) {
				up = !up;
			}

			// Integer division drops a partial row: a length of 40 gives 4 rows, and indices 36 to
			// 39 never move.
			int rows = inventory.field_70462_a.length / ITEMS_PER_ROW;

			if (rows <= 1) {
				return;
			}

			if (rowMode) {
				rotateAllRows(minecraft, rows, up);
			} else {
				int column = heldNumberColumn >= 0 ? heldNumberColumn
						: getCurrentColumn(inventory, up, reverseScrolling);
				rotateColumn(minecraft, rows, column, up);
			}

			if (event.isCancelable()) {
				event.setCanceled(true);
			}
		} catch (Throwable throwable) {
			System.err.println("[NovaInventory] Quick Hotbar compatibility handler failed");
			throwable.printStackTrace();
		}
	}

	/**
	 * Going up swaps adjacent rows 0↔1, 1↔2 and so on, carrying row 0 to the bottom. With 4 rows,
	 * the contents of rows 0, 1, 2, 3 end up in rows 3, 0, 1, 2. Going down runs the mirror chain
	 * and moves the last row to the top.
	 */
	private static void rotateAllRows(Minecraft minecraft, int rows, boolean up) {
		if (up) {
			for (int row = 0; row < rows - 1; row++) {
				swapRows(minecraft, row, row + 1);
			}
		} else {
			for (int row = rows - 1; row > 0; row--) {
				swapRows(minecraft, row, row - 1);
			}
		}
	}

	private static void rotateColumn(Minecraft minecraft, int rows, int column, boolean up) {
		if (column < 0 || column >= ITEMS_PER_ROW) {
			return;
		}

		if (up) {
			for (int row = 0; row < rows - 1; row++) {
				// For column 2 with 4 rows, this swaps indices 2↔11, 11↔20, then 20↔29.
				swapInventoryIndexes(minecraft, row * ITEMS_PER_ROW + column, (row + 1) * ITEMS_PER_ROW + column);
			}
		} else {
			for (int row = rows - 1; row > 0; row--) {
				swapInventoryIndexes(minecraft, row * ITEMS_PER_ROW + column, (row - 1) * ITEMS_PER_ROW + column);
			}
		}
	}

	private static void swapRows(Minecraft minecraft, int rowA, int rowB) {
		for (int column = 0; column < ITEMS_PER_ROW; column++) {
			swapInventoryIndexes(minecraft, rowA * ITEMS_PER_ROW + column, rowB * ITEMS_PER_ROW + column);
		}
	}

	private static void swapInventoryIndexes(Minecraft minecraft, int firstInventoryIndex, int secondInventoryIndex) {
		InventoryPlayer inventory = minecraft.field_71439_g.field_71071_by;

		// Indices outside the main array are skipped without any click.
		if (firstInventoryIndex < 0 || firstInventoryIndex >= inventory.field_70462_a.length
				|| secondInventoryIndex < 0 || secondInventoryIndex >= inventory.field_70462_a.length) {
			return;
		}

		int firstSlot = findContainerSlot(minecraft, firstInventoryIndex);
		int secondSlot = findContainerSlot(minecraft, secondInventoryIndex);

		// A failed mapping skips only this pair; the remaining swaps of the rotation still run.
		if (firstSlot < 0 || secondSlot < 0) {
			System.err.println("[NovaInventory] Could not map Quick Hotbar indexes "
					+ firstInventoryIndex + " and " + secondInventoryIndex);
			return;
		}

		// Hotbar-key swaps through a hotbar slot other than the second, so equal items are not
		// merged: the first's item goes to the second, the second's to the first.
		int hotbar = (secondInventoryIndex + 1) % ITEMS_PER_ROW;
		minecraft.field_71442_b.func_78753_a(0, firstSlot, hotbar, 2, minecraft.field_71439_g);
		minecraft.field_71442_b.func_78753_a(0, secondSlot, hotbar, 2, minecraft.field_71439_g);
		minecraft.field_71442_b.func_78753_a(0, firstSlot, hotbar, 2, minecraft.field_71439_g);
	}

	/**
	 * Scans the player's own container for the slot whose inventory is this InventoryPlayer and
	 * whose index matches, returning its list position or -1. Each swap therefore performs two
	 * linear scans.
	 */
	private static int findContainerSlot(Minecraft minecraft, int inventoryIndex) {
		Container container = minecraft.field_71439_g.field_71069_bz;
		InventoryPlayer inventory = minecraft.field_71439_g.field_71071_by;

		if (container == null || inventory == null) {
			return -1;
		}

		List slots = NovaContainerBridge.getInventorySlots(container);

		for (int slotIndex = 0; slotIndex < slots.size(); slotIndex++) {
			Object value = slots.get(slotIndex);

			if (!(value instanceof Slot)) {
				continue;
			}

			Slot slot = (Slot) value;

			if (slot.field_75224_c == inventory && slot.getSlotIndex() == inventoryIndex) {
				return slotIndex;
			}
		}

		return -1;
	}

	/**
	 * When the wheel delta is negative, this returns the selection minus one; otherwise plus one.
	 * It wraps 8 to 0 and 0 to 8, stepping back over the move made above.
	 */
	private static int getCurrentColumn(InventoryPlayer inventory, boolean up, boolean reverseScrolling) {
		int column = inventory.field_70461_c;

		// The branch depends only on the wheel's sign, because up already includes the reverse
		// flip. With reverse on and a positive wheel, up is false, so the second clause matches. A
		// selection of 8 with a positive wheel gives column 0.
		if ((!reverseScrolling && up) || (reverseScrolling && !up)) {
			column++;

			if (column >= ITEMS_PER_ROW) {
				column = 0;
			}

			return column;
		}

		column--;

		if (column < 0) {
			column = ITEMS_PER_ROW - 1;
		}

		return column;
	}

	/**
	 * Number keys 1-9 select the corresponding column while the mouse wheel
	 * scrolls that column; no modifier key is required.
	 */
	private static int getHeldNumberColumn(boolean numberScrolling) {
		// -1 means no column is forced; the caller then requires the modifier key.
		if (!numberScrolling) {
			return -1;
		}

		// LWJGL2 key codes for 1 through 9.
		for (int key = Keyboard.KEY_1; key <= Keyboard.KEY_9; key++) {
			if (Keyboard.isKeyDown(key)) {
				// Keys 1-9 map to columns 0-8. The lowest held key wins.
				return key - Keyboard.KEY_1;
			}
		}

		return -1;
	}

	/**
	 * Returns null when the class was not found or when reading the static field throws.
	 */
	private static Object getQuickHotbarSettings() {
		if (!reflectionInitialized) {
			initializeReflection();
		}

		if (!quickHotbarAvailable) {
			return null;
		}

		try {
			return clientSettingsField.get(null);
		} catch (Throwable throwable) {
			return null;
		}
	}

	private static void initializeReflection() {
		reflectionInitialized = true;

		try {
			// Passing false to Class.forName loads the class without initializing it; the later
			// static get triggers initialization.
			Class<?> modClass = Class.forName("com.kulttuuri.quickhotbar.QuickHotbarMod", false,
					QuickHotbarExtentionHandler.class.getClassLoader());
			clientSettingsField = findField(modClass, "clientSettings");
			Object settings = clientSettingsField.get(null);

			// If the settings are still null on this first attempt, the handler stays disabled for
			// the session, because reflectionInitialized is already true.
			if (settings == null) {
				return;
			}

			Class<?> settingsClass = settings.getClass();
			scrollingKeyField = findField(settingsClass, "SCROLLING_KEY");
			rowModeField = findField(settingsClass, "CURRENT_SWITCH_MODE_ROW");
			reverseScrollingField = findField(settingsClass, "REVERSE_MOUSEWHEEL_SCROLLING");
			numberScrollingField = findField(settingsClass, "ENABLE_NUMBER_SCROLLING");
			quickHotbarAvailable = true;
			System.out.println("[NovaInventory] Quick Hotbar compatibility enabled");
		} catch (Throwable ignored) {
			quickHotbarAvailable = false;
		}
	}

	/**
	 * Unlike NovaArmorInventory.findField, this walks up the superclass chain, so fields inherited
	 * from a parent settings class are found.
	 */
	private static Field findField(Class<?> owner, String name) throws NoSuchFieldException {
		Class<?> current = owner;

		while (current != null) {
			try {
				Field field = current.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException ignored) {
				current = current.getSuperclass();
			}
		}

		throw new NoSuchFieldException(owner.getName() + "." + name);
	}
}
