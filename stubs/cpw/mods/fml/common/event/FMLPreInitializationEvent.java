// Stand-in for FML's pre-initialisation event.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.ModMetadata;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	/**
	 * Empty here, whereas FML gives the mod's mcmod.info data.
	 */
	private final ModMetadata metadata = new ModMetadata();
	private final String modId;

	public FMLPreInitializationEvent(String modId) {
		this.modId = modId;
	}

	public ModMetadata getModMetadata() {
		return metadata;
	}

	public Logger getModLog() {
		return LogManager.getLogger(modId);
	}
}
