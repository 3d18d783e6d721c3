// Stand-in for Minecraft 1.16.5 (host stub): a player on either side, with inventory and open container.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import standin.Game;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by;
	public final PlayerContainer field_71069_bz;
	public Container field_71070_bA;

	protected PlayerEntity(World world, PlayerInventory sharedSlots) {
		super(world);
		// The client player here shares the server player's slot list, where in the game each side
		// keeps its own inventory.
		this.field_71071_by = sharedSlots == null ? new PlayerInventory(this) : new PlayerInventory(this, sharedSlots);
		this.field_71069_bz = new PlayerContainer(this);
		this.field_71070_bA = this.field_71069_bz;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		Game.recordMessage(this, message.getString(), actionBar);
	}

	public ItemStack func_184586_b(Hand hand) {
		if (hand == Hand.MAIN_HAND)
			return field_71071_by.getCurrentItem();
		return ItemStack.field_190927_a;
	}

	/** Closes the open container, back to the player's own. */
	public void func_71053_j() {
		this.field_71070_bA = this.field_71069_bz;
	}
}
