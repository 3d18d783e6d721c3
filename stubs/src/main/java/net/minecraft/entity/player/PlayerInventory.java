// Stand-in for Minecraft 1.16.5 (host stub): the 36 main slots of a player; slot 0 is the selected hotbar slot.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	public int field_70461_c;
	private final List<ItemStack> main;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		this.main = new ArrayList<>();
		for (int i = 0; i < 36; i++)
			main.add(ItemStack.field_190927_a);
	}

	/** The client player's inventory: its own object, over the same slots as the server player's. */
	public PlayerInventory(PlayerEntity player, PlayerInventory sharedSlots) {
		this.field_70458_d = player;
		this.main = sharedSlots.main;
	}

	/**
	 * Gives 36 in this stub, unlike the game's 41, which also counts the four armour slots and the
	 * offhand.
	 */
	public int func_70302_i_() {
		return main.size();
	}

	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < main.size() ? main.get(index) : ItemStack.field_190927_a;
	}

	public void func_70299_a(int index, ItemStack stack) {
		main.set(index, stack == null ? ItemStack.field_190927_a : stack);
	}

	public ItemStack getCurrentItem() {
		return func_70301_a(field_70461_c);
	}

	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (int i = 0; i < main.size() && !stack.func_190926_b(); i++) {
			ItemStack s = main.get(i);
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b()) {
				int room = Math.min(s.getMaxStackSize(), 64) - s.func_190916_E();
				int moved = Math.min(room, stack.func_190916_E());
				if (moved > 0) {
					s.grow(moved);
					stack.func_190918_g(moved);
				}
			}
		}
		for (int i = 0; i < main.size() && !stack.func_190926_b(); i++) {
			if (main.get(i).func_190926_b()) {
				int moved = Math.min(Math.min(stack.getMaxStackSize(), 64), stack.func_190916_E());
				ItemStack placed = stack.func_77946_l();
				placed.func_190920_e(moved);
				main.set(i, placed);
				stack.func_190918_g(moved);
			}
		}
		return stack.func_190926_b();
	}
}
