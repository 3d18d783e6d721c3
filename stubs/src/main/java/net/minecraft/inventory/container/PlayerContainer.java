// Stand-in for Minecraft 1.16.5 (host stub): the player's own inventory menu, window 0.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

public class PlayerContainer extends Container {
	public final boolean field_75180_g;
	private final PlayerEntity owner;

	public PlayerContainer(PlayerInventory inventory, boolean localWorld, PlayerEntity player) {
		super(null, 0);
		this.field_75180_g = localWorld;
		this.owner = player;
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return player == owner;
	}
}
