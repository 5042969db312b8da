/*
 * Drives the mod through the event bus, screens and one-tick wheels, or calls NovaArmorInventory
 * directly, then checks the arrays and slot fields. preInit and init run once per class. Before
 * each test, joinWorld makes fresh client and server players and posts their joins, and left Alt
 * is released because the Quick Hotbar test ends with it held.
 */
package com.ZentaRel;

import static org.junit.Assert.*;

import com.ZentaRel.example.NovaInventoryExample;
import com.kulttuuri.quickhotbar.QuickHotbarMod;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class NovaInventoryClientTest {
	private Minecraft minecraft;
	private EntityPlayer player;
	private InventoryPlayer inventory;

	@BeforeClass
	public static void load() {
		NovaInventoryExample.load(Side.CLIENT);
	}

	@Before
	public void joinWorld() {
		minecraft = NovaInventoryExample.joinWorld();
		player = minecraft.field_71439_g;
		inventory = player.field_71071_by;
		Keyboard.setKeyDown(Keyboard.KEY_LMENU, false);
	}

	/** The slot of the container that shows the player's inventory index. */
	private Slot slotOf(Container container, int index) {
		for (Object value : container.field_75151_b) {
			Slot slot = (Slot) value;
			if (slot.field_75224_c == inventory && slot.getSlotIndex() == index) {
				return slot;
			}
		}
		return null;
	}

	@Test
	public void joiningDoublesTheStorageOnceAndKeepsArmourInItsOwnSlots() {
		// joinWorld already posted one join, and enlarge returns once the array is not 36 long, so
		// the sizes stay 36 + 27 = 63 and 40 + 27 = 67.
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player));
		assertEquals(63, inventory.field_70462_a.length);
		assertEquals(67, player.field_71069_bz.field_75151_b.size());

		// Armour 3 and main 39 get different stacks. Enlarge set the helmet slot's index 39 to 39
		// - 36 = 3 in NovaArmorInventory, so it must read and clear the armour array.
		ItemStack helmet = inventory.field_70460_b[3] = new ItemStack("helmet", 1);
		inventory.field_70462_a[39] = new ItemStack("stone", 1);
		Slot helmetSlot = player.field_71069_bz.func_75139_a(0);
		assertSame(helmet, helmetSlot.func_75211_c());
		helmetSlot.func_75215_d(null);
		assertNull(inventory.field_70460_b[3]);

		ItemStack torch = inventory.field_70462_a[50] = new ItemStack("torch", 5);
		assertSame(torch, slotOf(player.field_71069_bz, 50).func_75211_c());
	}

	@Test
	public void armorInventorySplitsClampsBoundsAndServesOnlyItsOwner() {
		NovaArmorInventory armor = new NovaArmorInventory(inventory);
		ItemStack plates = inventory.field_70460_b[1] = new ItemStack("plate", 3);
		// Taking 2 of 3 plates splits off 2. Taking 1 of the remaining 1 returns that very stack
		// and empties the slot.
		assertEquals(2, armor.func_70298_a(1, 2).field_77994_a);
		assertSame(plates, armor.func_70298_a(1, 1));
		assertNull(armor.func_70301_a(1));

		// A set stack of 3 is cut to 1, and indexes 4 and -1 give null rather than throwing.
		armor.func_70299_a(2, plates = new ItemStack("plate", 3));
		assertEquals(1, plates.field_77994_a);
		assertNull(armor.func_70301_a(4));
		assertNull(armor.func_70301_a(-1));

		assertTrue(armor.func_70300_a(player));
		assertFalse(armor.func_70300_a(new EntityPlayer()));
		assertFalse(armor.func_70300_a(null));
	}

	@Test
	public void inventoryScreenWheelsBetweenItsPages() {
		minecraft.func_147108_a(new GuiInventory(player));
		assertTrue(minecraft.field_71462_r instanceof GuiInventoryOverwrite);

		// Index 40 is storage index 31, on page 31 / 27 = 1, so x = 8 + 31 % 9 * 18 = 80 and y =
		// 84 + 4 / 9 * 18 = 84.
		NovaInventoryExample.wheel(minecraft, -120);
		Slot page1 = slotOf(player.field_71069_bz, 40);
		assertEquals(8 + 4 * 18, page1.field_75223_e);
		assertEquals(84, page1.field_75221_f);
		assertEquals(NovaContainerBridge.OFF_SCREEN, slotOf(player.field_71069_bz, 13).field_75223_e);

		// Page 1 is already shown, so this second wheel down must leave the MouseEvent
		// uncancelled.
		Mouse.queueWheel(-120);
		Mouse.next();
		assertFalse(MinecraftForge.EVENT_BUS.post(new MouseEvent()));

		NovaInventoryExample.wheel(minecraft, 120);
		assertEquals(84, slotOf(player.field_71069_bz, 13).field_75221_f);
		assertEquals(NovaContainerBridge.OFF_SCREEN, page1.field_75223_e);
	}

	@Test
	public void otherContainerScreenTurnsThePageOnBothSidesAndCreativeIsLeftAlone() {
		EntityPlayer serverPlayer = SimpleNetworkWrapper.serverPlayer;
		serverPlayer.field_71070_bA = new ContainerChest(serverPlayer.field_71071_by);
		Container chest = new ContainerChest(inventory);
		minecraft.func_147108_a(new GuiContainer(chest));

		// Chest slot 0 goes from 9 to 36, the server's slot 26 goes from 35 to 62 by packet, and
		// hotbar slot 27 keeps index 0.
		NovaInventoryExample.wheel(minecraft, -120);
		assertEquals(36, chest.func_75139_a(0).getSlotIndex());
		assertEquals(62, serverPlayer.field_71070_bA.func_75139_a(26).getSlotIndex());
		assertEquals(0, chest.func_75139_a(27).getSlotIndex());
		NovaInventoryExample.wheel(minecraft, 120);
		assertEquals(9, chest.func_75139_a(0).getSlotIndex());
		assertEquals(35, serverPlayer.field_71070_bA.func_75139_a(26).getSlotIndex());

		// This screen wraps the player's own container, and a wheel must leave a slot there still
		// showing index 9.
		minecraft.func_147108_a(new GuiContainerCreative(player));
		NovaInventoryExample.wheel(minecraft, -120);
		assertNotNull(slotOf(player.field_71069_bz, 9));
	}

	@Test
	public void quickHotbarRotatesRowsWithItsKeyAndAColumnWithANumberKey() {
		QuickHotbarMod.clientSettings = new QuickHotbarMod.ClientSettings();
		QuickHotbarMod.clientSettings.SCROLLING_KEY = Keyboard.KEY_LMENU;
		QuickHotbarMod.clientSettings.CURRENT_SWITCH_MODE_ROW = true;
		ItemStack[] column = new ItemStack[7];
		for (int row = 0; row < 7; row++) {
			inventory.field_70462_a[row * 9 + 2] = column[row] = new ItemStack("item" + row, 1);
		}
		ItemStack other = inventory.field_70462_a[0] = new ItemStack("other", 1);

		// With no screen and no key, the wheel only moves the selection: 0 - signum(-120) = 1.
		minecraft.func_147108_a(null);
		NovaInventoryExample.wheel(minecraft, -120);
		assertSame(column[0], inventory.field_70462_a[2]);
		assertEquals(1, inventory.field_70461_c);

		// Row mode: each row takes the next row's stacks and row 0's go to row 6, so index 0 moves
		// to 54.
		Keyboard.setKeyDown(Keyboard.KEY_LMENU, true);
		NovaInventoryExample.wheel(minecraft, 120);
		assertSame(other, inventory.field_70462_a[54]);
		for (int row = 0; row < 7; row++) {
			assertSame(column[(row + 1) % 7], inventory.field_70462_a[row * 9 + 2]);
		}

		Keyboard.setKeyDown(Keyboard.KEY_LMENU, false);
		// With the 3 key held and no Alt, wheel down turns only column 2 back one row and leaves
		// the other stack at 54.
		QuickHotbarMod.clientSettings.ENABLE_NUMBER_SCROLLING = true;
		Keyboard.setKeyDown(Keyboard.KEY_1 + 2, true);
		NovaInventoryExample.wheel(minecraft, -120);
		assertSame(other, inventory.field_70462_a[54]);
		assertSame(column[0], inventory.field_70462_a[2]);

		Keyboard.setKeyDown(Keyboard.KEY_1 + 2, false);
		Keyboard.setKeyDown(Keyboard.KEY_LMENU, true);
		// Column mode with slot 2 selected: wheel up turns column 2 one row, and the selection
		// moves to 2 - 1 = 1.
		QuickHotbarMod.clientSettings.CURRENT_SWITCH_MODE_ROW = false;
		inventory.field_70461_c = 2;
		NovaInventoryExample.wheel(minecraft, 120);
		assertEquals(1, inventory.field_70461_c);
		assertSame(column[1], inventory.field_70462_a[2]);
	}
}
