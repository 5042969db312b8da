// Stand-in for Forge's EntityJoinWorldEvent.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.Entity;

public class EntityJoinWorldEvent extends Event {
	public final Entity entity;

	/**
	 * Forge's version also takes and stores a World.
	 */
	public EntityJoinWorldEvent(Entity entity) {
		this.entity = entity;
	}
}
