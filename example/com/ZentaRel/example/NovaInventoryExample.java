// Example host: does FML's and the game's part with the stand-ins in stubs/, and prints what the mod does.
package com.ZentaRel.example;

import com.ZentaRel.NovaContainerBridge;
import com.ZentaRel.NovaInventory;
import com.ZentaRel.NovaInventoryQuickHotBarANDBackhandCompatibility;
import com.kulttuuri.quickhotbar.QuickHotbarMod;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.net.URL;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public final class NovaInventoryExample {
	public static void main(String[] args) throws Exception {
		Launch.classLoader = new LaunchClassLoader(new URL[] { new URL("file:mods/quickhotbar-1.7.10.jar") });
		System.out.println("[Example] Loaded " + load(Side.CLIENT).getModMetadata().name + ", Quick Hotbar "
				+ NovaInventoryQuickHotBarANDBackhandCompatibility.isQuickHotbarPresent());
		Minecraft minecraft = joinWorld();
		EntityPlayer player = minecraft.field_71439_g;
		// The integrated server's player: SimpleNetworkWrapper.sendToServer runs each handler
		// against it, so PacketInventoryPage re-points this player's open container.
		EntityPlayer serverPlayer = SimpleNetworkWrapper.serverPlayer;
		// Read only after joinWorld: enlarge swaps this array for a 63-long copy, so a reference
		// taken earlier would keep 36 slots.
		ItemStack[] main = player.field_71071_by.field_70462_a;
		System.out.println("[Example] Main slots: " + main.length);

		// The GuiOpenEvent handler swaps this for a GuiInventoryOverwrite, which is the name the
		// next line prints.
		minecraft.func_147108_a(new GuiInventory(player));
		System.out.println("[Example] Inventory opens as " + minecraft.field_71462_r.getClass().getSimpleName());
		// Down shows page 1 (indexes 36-62). The second down finds it already shown and changes
		// nothing. Up brings back page 0 (9-35).
		for (int dwheel : new int[] { -120, -120, 120 }) {
			wheel(minecraft, dwheel);
			System.out.println("[Example] Storage slots show " + shown(player.field_71069_bz));
		}

		// This needs the client chest's layout, because the page packet re-points it with the same
		// slot arithmetic.
		serverPlayer.field_71070_bA = new ContainerChest(serverPlayer.field_71071_by);
		Container chest = new ContainerChest(player.field_71071_by);
		minecraft.func_147108_a(new GuiContainer(chest));
		// Here slots change indexes, not positions. Down takes storage 9-35 to 36-62 on both sides
		// (35 becomes 9 + 27 + 26 = 62), and up takes it back.
		for (int dwheel : new int[] { -120, 120 }) {
			wheel(minecraft, dwheel);
			System.out.println("[Example] Chest shows " + shown(chest) + ", server " + shown(serverPlayer.field_71070_bA));
		}
		// With no screen open, the tick gives the wheel to the hotbar.
		minecraft.func_147108_a(null);

		// Column 0 of all seven rows: index 0 is the hotbar, 9-27 are page 0 and 36-54 are page 1.
		for (int row = 0; row < 7; row++) {
			main[row * 9] = new ItemStack("item" + row, 1);
		}
		QuickHotbarMod.clientSettings = new QuickHotbarMod.ClientSettings();
		QuickHotbarMod.clientSettings.SCROLLING_KEY = Keyboard.KEY_LMENU;
		QuickHotbarMod.clientSettings.CURRENT_SWITCH_MODE_ROW = true;
		System.out.println("[Example] Rows before: " + rows(main));
		// With the key held, wheel up gives each row the next row's stack and row 0's stack to row
		// 6, so the rows read item1 to item6, then item0.
		Keyboard.setKeyDown(Keyboard.KEY_LMENU, true);
		wheel(minecraft, 120);
		System.out.println("[Example] Rows after a Quick Hotbar scroll up: " + rows(main));
	}

	/** Creates the mod and runs preInit and init for the side, as FML would. */
	public static FMLPreInitializationEvent load(Side side) {
		NovaInventory mod = new NovaInventory();
		FMLPreInitializationEvent preInit = new FMLPreInitializationEvent(NovaInventory.MOD_ID);
		mod.preInit(preInit);
		mod.init(new FMLInitializationEvent(side));
		return preInit;
	}

	/** Creates the client player and the integrated server's player, and lets both join the world. */
	public static Minecraft joinWorld() {
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71439_g = new EntityPlayer();
		minecraft.field_71442_b = new PlayerControllerMP();
		SimpleNetworkWrapper.serverPlayer = new EntityPlayer();
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(minecraft.field_71439_g));
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(SimpleNetworkWrapper.serverPlayer));
		return minecraft;
	}

	/**
	 * One delta per tick. The MouseEvent handlers see it first and, unless they cancel it, the
	 * open screen gets it, or the hotbar if there is none.
	 */
	public static void wheel(Minecraft minecraft, int dwheel) {
		Mouse.queueWheel(dwheel);
		minecraft.func_71407_l();
	}

	/** The inventory indexes of the first and last on-screen storage slot. */
	private static String shown(Container container) {
		int first = -1;
		int last = -1;
		for (Object value : container.field_75151_b) {
			Slot slot = (Slot) value;
			// Indexes below 9 are the hotbar, and an x of OFF_SCREEN marks the hidden page. In a
			// chest only indexes change, so this reports those.
			if (slot.getSlotIndex() >= 9 && slot.field_75223_e != NovaContainerBridge.OFF_SCREEN) {
				first = first < 0 ? slot.getSlotIndex() : first;
				last = slot.getSlotIndex();
			}
		}
		return first + "-" + last;
	}

	/**
	 * Needs the enlarged array, since row 6 reads index 54.
	 */
	private static String rows(ItemStack[] main) {
		String rows = "";
		for (int row = 0; row < 7; row++) {
			rows += main[row * 9] + " ";
		}
		return rows;
	}
}
