// Stand-in for Minecraft 1.16.5 (host stub): an item kind with its stack size and right-click behaviour.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	private final int maxStackSize;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		return ActionResult.func_226250_c_(player.func_184586_b(hand));
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	@Override
	public String toString() {
		return getRegistryName() == null ? "unregistered item" : getRegistryName().getPath();
	}

	public static class Properties {
		private int maxStackSize = 64;

		/**
		 * Ignores the group in this stub, unlike the game, which stores it as the item's creative
		 * tab.
		 */
		public Item.Properties func_200916_a(ItemGroup group) {
			return this;
		}

		public Item.Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
