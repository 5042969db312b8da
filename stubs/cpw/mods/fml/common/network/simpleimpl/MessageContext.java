// Stand-in for FML's message context (server side only).
package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(NetHandlerPlayServer serverHandler) {
		this.serverHandler = serverHandler;
	}

	public NetHandlerPlayServer getServerHandler() {
		return serverHandler;
	}
}
