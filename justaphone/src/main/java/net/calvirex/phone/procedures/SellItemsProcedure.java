/*
 * Sells the player's priced items to the bank. It walks every inventory slot and looks up each
 * stack's registry name in a fixed price table. Each priced stack adds price times count to a
 * running total and is then emptied. Finally the total is credited to bankAccountMoney.
 */
package net.calvirex.phone.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;

@JustaphoneModElements.ModElement.Tag
public class SellItemsProcedure extends JustaphoneModElements.ModElement {
	/** What the bank pays for one of each item, as the Banking screen lists it. */
	private static final Map<String, Integer> PRICES = new HashMap<>();
	static {
		PRICES.put("minecraft:diamond", 120);
		PRICES.put("minecraft:redstone", 10);
		PRICES.put("minecraft:emerald", 30);
		PRICES.put("minecraft:gold_ingot", 15);
		PRICES.put("minecraft:iron_ingot", 5);
		PRICES.put("minecraft:quartz", 10);
		PRICES.put("minecraft:netherite_ingot", 350);
		PRICES.put("minecraft:coal", 2);
		PRICES.put("minecraft:lapis_lazuli", 5);
	}

	public SellItemsProcedure(JustaphoneModElements instance) {
		super(instance, 210);
	}

	/**
	 * Sells every item of the price list in the inventory into bankAccountMoney.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "SellItems", "entity", "world"))
			return;
		PlayerEntity player = (PlayerEntity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (world.func_201670_d())
			return;
		int total = 0;
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			// A stack for which func_190926_b() is true gets no price and is skipped.
			Integer price = stack.func_190926_b() ? null : PRICES.get(stack.func_77973_b().getRegistryName().toString());
			if (price != null) {
				// Each slot counts on its own, so one item spread over several slots is summed: 2
				// diamonds and 3 coal give 2 × 120 + 3 × 2 = 246.
				total += price * stack.func_190916_E();
				// The whole stack is removed only after its value has been added.
				stack.func_190918_g(stack.func_190916_E());
			}
		}
		// When nothing was priced, the balance is neither changed nor synced.
		if (total == 0) {
			say(player, "Nothing to sell");
		} else {
			JustaphoneModVariables.MapVariables.get(world).bankAccountMoney += total;
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
			say(player, "Sold for $" + total);
		}
	}
}
