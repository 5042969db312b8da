// Stand-in for FML's network registry.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();

	/**
	 * The name is unused here, whereas FML registers the channel under it.
	 */
	public SimpleNetworkWrapper newSimpleChannel(String name) {
		return new SimpleNetworkWrapper();
	}
}
