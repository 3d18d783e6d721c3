// Stand-in for Minecraft 1.16.5 (host stub): a player as the client sees it.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	protected AbstractClientPlayerEntity(ClientWorld world, PlayerInventory sharedSlots) {
		super(world, sharedSlots);
	}
}
