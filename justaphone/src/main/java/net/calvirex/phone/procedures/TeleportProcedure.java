/*
 * Moves an entity by offsets typed into three text fields. Each field is read, parsed to a double
 * and range-checked in turn. The move happens only after all three pass.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.gui.GuiElement;

@JustaphoneModElements.ModElement.Tag
public class TeleportProcedure extends JustaphoneModElements.ModElement {
	public TeleportProcedure(JustaphoneModElements instance) {
		super(instance, 215);
	}

	/**
	 * Moves the player by the X, Y and Z typed on TelepotGui (empty = 0), at most 500 blocks each way.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "Teleport", "entity", "world", "guistate"))
			return;
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (world.func_201670_d())
			return;
		Map<String, Object> guistate = (Map<String, Object>) dependencies.get("guistate");
		double[] offset = new double[3];
		for (int i = 0; i < 3; i++) {
			// The fields are Xinput, Yinput and Zinput; surrounding spaces are trimmed, and an
			// empty field means an offset of 0.
			String text = GuiElement.text(guistate, "XYZ".charAt(i) + "input").trim();
			try {
				offset[i] = text.isEmpty() ? 0 : Double.parseDouble(text);
			} catch (NumberFormatException e) {
				say(entity, "Numbers only");
				// A bad axis stops the whole move, so the entity is never moved on some axes but
				// not others.
				return;
			}
			// Written as a negated <= so that NaN, which fails every comparison, is rejected too,
			// and so is Infinity. An offset of 500 passes; 500.5 does not.
			if (!(Math.abs(offset[i]) <= 500)) {
				say(entity, "Max Is 500 Blocks Per Direction");
				return;
			}
		}
		// The offsets are added to the current values, so the move is relative.
		entity.func_70634_a(entity.func_226277_ct_() + offset[0], entity.func_226278_cu_() + offset[1], entity.func_226281_cx_() + offset[2]);
	}
}
