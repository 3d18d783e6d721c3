/*
 * Stores the chosen home-screen colour in the world's map variables, then reopens the home screen
 * so the choice shows at once.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;

@JustaphoneModElements.ModElement.Tag
public class SetBackgroundProcedure extends JustaphoneModElements.ModElement {
	public SetBackgroundProcedure(JustaphoneModElements instance) {
		super(instance, 207);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "SetBackground", "world", "color"))
			return;
		IWorld world = (IWorld) dependencies.get("world");
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		// Any string is stored as given; OpenHomeProcedure falls back to its default screen for
		// colours it does not list.
		vars.backgroundColor = (String) dependencies.get("color");
		vars.syncData(world);
		// Runs after syncData, so OpenHomeProcedure reads the new colour.
		OpenHomeProcedure.executeProcedure(dependencies);
	}
}
