/*
 * Adds one to the world's currentCookie map variable, then syncs it, doing nothing without a
 * world.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;

@JustaphoneModElements.ModElement.Tag
public class ClickedPattyProcedure extends JustaphoneModElements.ModElement {
	public ClickedPattyProcedure(JustaphoneModElements instance) {
		super(instance, 655);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key mapped to null returns silently; only an absent key logs the warning.
			if (!dependencies.containsKey("world"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency world for procedure ClickedPatty!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A count of 3 becomes 4.
		JustaphoneModVariables.MapVariables.get(world).currentCookie = 1 + JustaphoneModVariables.MapVariables.get(world).currentCookie;
		// Runs after the increment, so the synced data carries the new count.
		JustaphoneModVariables.MapVariables.get(world).syncData(world);
	}
}
