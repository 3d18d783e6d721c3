/*
 * Handles the password field of the unlock screen. An empty entry is refused, and the first
 * non-empty entry becomes the world's password. After that, only an exact match opens the home
 * screen.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.gui.GuiElement;

@JustaphoneModElements.ModElement.Tag
public class UnlockPhoneProcedure extends JustaphoneModElements.ModElement {
	public UnlockPhoneProcedure(JustaphoneModElements instance) {
		super(instance, 208);
	}

	/**
	 * The first text typed becomes the password; after that only the same text unlocks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "UnlockPhone", "entity", "world", "guistate"))
			return;
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		// The text is not trimmed, so spaces count as part of the password.
		String text = GuiElement.text((Map<String, Object>) dependencies.get("guistate"), "password");
		if (text.isEmpty()) {
			say(entity, "Enter a password");
		} else if (vars.password.isEmpty()) {
			// Saved and synced before going home, so from then on PhoneRightClickedProcedure asks
			// for it.
			vars.password = text;
			vars.syncData(world);
			say(entity, "Password set");
			OpenHomeProcedure.executeProcedure(dependencies);
		} else if (text.equals(vars.password)) {
			// The match is exact and case-sensitive.
			OpenHomeProcedure.executeProcedure(dependencies);
		} else {
			say(entity, "Wrong password");
		}
	}
}
