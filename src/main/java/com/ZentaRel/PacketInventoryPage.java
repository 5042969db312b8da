package com.ZentaRel;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Client to server: the storage page that the client's open container screen now shows.
 */
public class PacketInventoryPage implements IMessage {
	private int page;

	public PacketInventoryPage() {
	}

	public PacketInventoryPage(int page) {
		this.page = page;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.page = buf.readByte();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeByte(this.page);
	}

	/**
	 * Points the sending player's open container at the page, so that its clicks reach the same
	 * indexes as the client's.
	 */
	public static class Handler implements IMessageHandler<PacketInventoryPage, IMessage> {
		@Override
		public IMessage onMessage(PacketInventoryPage message, MessageContext ctx) {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			NovaContainerBridge.pointAtPage(player.field_71070_bA, player.field_71071_by, message.page);
			return null;
		}
	}
}
