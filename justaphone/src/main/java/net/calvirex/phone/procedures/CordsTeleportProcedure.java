/*
 * Teleports the player to a target built axis by axis, either from the stored Use Current
 * coordinate or from the typed text. The whole move is rejected if any axis is blank, not a
 * number, or more than 500 blocks from the player. A successful move clears the Use Current flags
 * and reports the target.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.gui.GuiElement;

@JustaphoneModElements.ModElement.Tag
public class CordsTeleportProcedure extends JustaphoneModElements.ModElement {
	public CordsTeleportProcedure(JustaphoneModElements instance) {
		super(instance, 216);
	}

	/**
	 * Moves the player to the coordinates typed on the Cords screen, or kept by Use Current, within 500 blocks each way.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "CordsTeleport", "entity", "world", "guistate"))
			return;
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (world.func_201670_d())
			return;
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		Map<String, Object> guistate = (Map<String, Object>) dependencies.get("guistate");
		boolean[] useCurrent = {vars.useCurrentX, vars.useCurrentY, vars.useCurrentZ};
		double[] stored = {vars.x, vars.y, vars.z};
		double[] position = {entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()};
		double[] target = new double[3];
		for (int i = 0; i < 3; i++) {
			// The keys are Xinput, Yinput and Zinput. The text is read even when the axis uses its
			// stored value.
			String text = GuiElement.text(guistate, "XYZ".charAt(i) + "input").trim();
			// A kept axis skips the blank check and the parsing but still faces the distance
			// check.
			if (useCurrent[i]) {
				target[i] = stored[i];
			} else if (text.isEmpty()) {
				say(entity, "Insert " + "XYZ".charAt(i) + " Value");
				// The axes are checked X, then Y, then Z, and the first failure returns before any
				// move, flag change or sync.
				return;
			} else {
				try {
					target[i] = Double.parseDouble(text);
				} catch (NumberFormatException e) {
					say(entity, "Numbers only");
					return;
				}
			}
			// Written as a negated <= so that NaN, which Double.parseDouble accepts, also fails.
			// With the player at x 100, a target of 600 passes at 500 blocks, and 601 fails.
			if (!(Math.abs(target[i] - position[i]) <= 500)) {
				say(entity, "Max Is 500 Blocks Per Direction");
				return;
			}
		}
		entity.func_70634_a(target[0], target[1], target[2]);
		vars.cordOutput = number(target[0]) + " " + number(target[1]) + " " + number(target[2]);
		// The flags are cleared only after a successful move, so a failed attempt keeps the Use
		// Current choices for the next try.
		vars.useCurrentX = false;
		vars.useCurrentY = false;
		vars.useCurrentZ = false;
		vars.syncData(world);
		say(entity, vars.cordOutput);
	}
}
