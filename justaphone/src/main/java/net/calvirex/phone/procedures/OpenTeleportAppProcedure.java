/*
 * Opens the teleport screen when the world has bought the teleport app, and the purchase screen
 * otherwise, by reading the boughtTpApp map variable that TeleportAppCash and TeleportAppPearl
 * set.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.gui.Buy1TeleportGui;
import net.calvirex.phone.gui.GuiElement;
import net.calvirex.phone.gui.TelepotGuiGui;

@JustaphoneModElements.ModElement.Tag
public class OpenTeleportAppProcedure extends JustaphoneModElements.ModElement {
	public OpenTeleportAppProcedure(JustaphoneModElements instance) {
		super(instance, 202);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "OpenTeleportApp", "entity", "world", "x", "y", "z"))
			return;
		IWorld world = (IWorld) dependencies.get("world");
		// The flag is only read here, never changed, so opening the buy screen costs nothing.
		GuiElement.open(dependencies, JustaphoneModVariables.MapVariables.get(world).boughtTpApp ? TelepotGuiGui.class : Buy1TeleportGui.class);
	}
}
