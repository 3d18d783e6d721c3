/*
 * Spends patties on income upgrades. Two parallel arrays give the cost and the gain of each
 * upgrade index. executeProcedure checks the balance, deducts the cost and raises pattyPerSecond,
 * which PattyIncomeProcedure pays out. It then adds one to the owned count of that upgrade.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;

@JustaphoneModElements.ModElement.Tag
public class PattyUpgradeProcedure extends JustaphoneModElements.ModElement {
	/** The upgrades cows, buns, grill and ketchup: what each costs in patties and adds per second. */
	private static final int[] COSTS = {10, 50, 200, 1000};
	/**
	 * Kept in step with COSTS: both arrays are read with the same index.
	 */
	private static final int[] RATES = {1, 5, 20, 100};

	public PattyUpgradeProcedure(JustaphoneModElements instance) {
		super(instance, 218);
	}

	/**
	 * Buys the "upgrade" (0 cows, 1 buns, 2 grill, 3 ketchup) with patties.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "PattyUpgrade", "entity", "world", "upgrade"))
			return;
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (world.func_201670_d())
			return;
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		// Must be 0 to 3, since it indexes both arrays.
		int upgrade = (int) dependencies.get("upgrade");
		// The test is strictly less than, so an exact balance is enough: 10 patties buy cows and
		// leave 0.
		if (vars.currentCookie < COSTS[upgrade]) {
			say(entity, "Not enough patties");
			return;
		}
		vars.currentCookie -= COSTS[upgrade];
		// For example, upgrade 2 with 250 patties leaves 50 and raises the payout made every 20
		// ticks by 20.
		vars.pattyPerSecond += RATES[upgrade];
		// Any index past 2 counts as ketchup; only 3 gets this far, because the array lookups
		// above accept nothing larger.
		if (upgrade == 0)
			vars.cows += 1;
		else if (upgrade == 1)
			vars.buns += 1;
		else if (upgrade == 2)
			vars.grill += 1;
		else
			vars.ketchup += 1;
		vars.syncData(world);
	}
}
