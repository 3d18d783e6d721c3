/*
 * Spends the bankAccountMoney held in the map variables to hand a player an item lot of the form
 * item name, count, price.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;

@JustaphoneModElements.ModElement.Tag
public class BuyWithMoneyProcedure extends JustaphoneModElements.ModElement {
	public BuyWithMoneyProcedure(JustaphoneModElements instance) {
		super(instance, 211);
	}

	/**
	 * Gives the "lot" (the item, how many, the price) for its price in bankAccountMoney.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "BuyWithMoney", "entity", "world", "lot"))
			return;
		PlayerEntity player = (PlayerEntity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Returns when world.func_201670_d() is true, so money and items change only where it is
		// false.
		if (world.func_201670_d())
			return;
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		Object[] lot = (Object[]) dependencies.get("lot");
		// Equal money is enough: a balance of 400 buys the 400 pickaxe and leaves 0, while a
		// balance of 399 only gets the message.
		if (vars.bankAccountMoney < (int) lot[2]) {
			say(player, "Not enough money");
			return;
		}
		// The money is taken and synced before give runs.
		vars.bankAccountMoney -= (int) lot[2];
		vars.syncData(world);
		give(player, (String) lot[0], (int) lot[1]);
	}
}
