// Stand-in for Minecraft's player: its inventory, its own container and the open one.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;

public class EntityPlayer extends Entity {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz = new ContainerPlayer(field_71071_by, false, this);
	public Container field_71070_bA = field_71069_bz;
}
