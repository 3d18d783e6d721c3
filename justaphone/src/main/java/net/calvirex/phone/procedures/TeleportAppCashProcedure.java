/*
 * Buys the teleport app with bank money. It checks for $100, deducts it, sets boughtTpApp and
 * opens the teleport screen.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.gui.GuiElement;
import net.calvirex.phone.gui.TelepotGuiGui;

@JustaphoneModElements.ModElement.Tag
public class TeleportAppCashProcedure extends JustaphoneModElements.ModElement {
	public TeleportAppCashProcedure(JustaphoneModElements instance) {
		super(instance, 213);
	}

	/**
	 * Buys the teleport app for $100.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "TeleportAppCash", "entity", "world", "x", "y", "z"))
			return;
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (world.func_201670_d())
			return;
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		// The test is strictly less than, so exactly $100 is enough and leaves 0; with $150 the
		// balance becomes 50.
		if (vars.bankAccountMoney < 100) {
			say(entity, "Not enough money");
			return;
		}
		vars.bankAccountMoney -= 100;
		// Setting the flag makes OpenTeleportAppProcedure open the teleport screen directly from
		// now on.
		vars.boughtTpApp = true;
		vars.syncData(world);
		// Opens only after the purchase is synced; when money is short, no screen is opened.
		GuiElement.open(dependencies, TelepotGuiGui.class);
	}
}
