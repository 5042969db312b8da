package com.ZentaRel;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiContainerCreative;

import org.lwjgl.input.Mouse;

/**
 * Mouse input hook for container screens: forwards the wheel to the inventory
 * pager for containers other than the custom inventory and the creative screen.
 */
public final class NovaGuiMouseHook {
    private NovaGuiMouseHook() {
    }

    /**
     * Takes an Object so callers need no GUI types. Non-container screens, the custom inventory
     * and the creative screen are left untouched.
     */
    public static void handleMouseInput(Object screenObject) {
        if (!(screenObject instanceof GuiScreen)) {
            return;
        }

        GuiScreen screen = (GuiScreen) screenObject;

        if (!(screen instanceof GuiContainer)) {
            return;
        }

        if (screen instanceof GuiInventoryOverwrite) {
            return;
        }

        if (screen instanceof GuiContainerCreative) {
            return;
        }

        // The delta belongs to the current LWJGL event. Zero means this event was not a wheel
        // movement.
        int wheel = Mouse.getEventDWheel();

        if (wheel == 0) {
            return;
        }

        boolean handled =
                GuiContainerInventoryPager.handleExternalWheel((GuiContainer) screen, wheel);

        if (handled) {
            System.out.println("[NovaInventory] Changed inventory page in " + screen.getClass().getName());
        }
    }
}
