// Stand-in for Minecraft's container screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/**
 * Concrete here, whereas Minecraft's GuiContainer is abstract.
 */
public class GuiContainer extends GuiScreen {
	public Container field_147002_h;

	public GuiContainer(Container container) {
		field_147002_h = container;
	}
}
