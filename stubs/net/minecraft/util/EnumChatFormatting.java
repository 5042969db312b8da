// Stand-in for Minecraft's chat formatting codes.
package net.minecraft.util;

public enum EnumChatFormatting {
	BLUE('9'), AQUA('b'), GRAY('7'), GOLD('6');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
