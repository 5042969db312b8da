// Stand-in for Quick Hotbar's mod class and its client settings.
package com.kulttuuri.quickhotbar;

public class QuickHotbarMod {
	public static ClientSettings clientSettings;

	public static class ClientSettings {
		public int SCROLLING_KEY;
		public boolean CURRENT_SWITCH_MODE_ROW;
		public boolean REVERSE_MOUSEWHEEL_SCROLLING;
		public boolean ENABLE_NUMBER_SCROLLING;
	}
}
