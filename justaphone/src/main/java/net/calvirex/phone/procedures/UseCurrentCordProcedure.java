/*
 * Records the entity's current value on one axis and marks that axis to use it. Both the flag and
 * the value are kept in the world's map variables.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;

@JustaphoneModElements.ModElement.Tag
public class UseCurrentCordProcedure extends JustaphoneModElements.ModElement {
	public UseCurrentCordProcedure(JustaphoneModElements instance) {
		super(instance, 217);
	}

	/**
	 * Keeps the player's coordinate on the "axis" (x, y or z) for the next Cords teleport.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "UseCurrentCord", "entity", "world", "axis"))
			return;
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (world.func_201670_d())
			return;
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		String axis = (String) dependencies.get("axis");
		// Only "x" and "y" are matched by name; any other string, not just "z", sets the z fields.
		if (axis.equals("x")) {
			vars.useCurrentX = true;
			vars.x = entity.func_226277_ct_();
		} else if (axis.equals("y")) {
			vars.useCurrentY = true;
			vars.y = entity.func_226278_cu_();
		} else {
			vars.useCurrentZ = true;
			vars.z = entity.func_226281_cx_();
		}
		// One sync covers both the flag and the stored value.
		vars.syncData(world);
	}
}
