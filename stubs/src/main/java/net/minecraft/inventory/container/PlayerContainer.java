// Stand-in for Minecraft 1.16.5 (host stub): the player's own inventory menu, window 0.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerContainer extends Container {
	private final PlayerEntity owner;

	public PlayerContainer(PlayerEntity player) {
		super(null, 0);
		this.owner = player;
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return player == owner;
	}
}
