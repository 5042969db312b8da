// Stand-in for FML's simple network channel: sendToServer carries the message through a ByteBuf to the integrated server.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
	public static EntityPlayer serverPlayer;

	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Integer, IMessageHandler> serverHandlers = new HashMap<Integer, IMessageHandler>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		discriminators.put(type, discriminator);
		types.put(discriminator, type);
		// Client-side handlers are dropped here, whereas FML keeps them.
		if (side == Side.SERVER) {
			try {
				serverHandlers.put(discriminator, handler.newInstance());
			} catch (ReflectiveOperationException exception) {
				throw new RuntimeException(exception);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void sendToServer(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		int discriminator = buf.readByte();
		try {
			IMessage received = types.get(discriminator).newInstance();
			received.fromBytes(buf);
			// Handled at once, on this thread, for serverPlayer, whereas FML sends a packet that
			// is handled on a network thread.
			serverHandlers.get(discriminator).onMessage(received, new MessageContext(new NetHandlerPlayServer(serverPlayer)));
		} catch (ReflectiveOperationException exception) {
			throw new RuntimeException(exception);
		}
	}
}
