// Stand-in for Minecraft's GuiScreen.
package net.minecraft.client.gui;

public class GuiScreen {
	public void func_146274_d() {
	}
}
