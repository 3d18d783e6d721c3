/*
 * Opens the teleport app, charging one ender pearl the first time. Once boughtTpApp is set, later
 * calls skip the payment and open the screen directly.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.gui.GuiElement;
import net.calvirex.phone.gui.TelepotGuiGui;

@JustaphoneModElements.ModElement.Tag
public class TeleportAppPearlProcedure extends JustaphoneModElements.ModElement {
	public TeleportAppPearlProcedure(JustaphoneModElements instance) {
		super(instance, 214);
	}

	/**
	 * Opens the teleport app, bought first with one ender pearl.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "TeleportAppPearl", "entity", "world", "x", "y", "z"))
			return;
		PlayerEntity player = (PlayerEntity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (world.func_201670_d())
			return;
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		if (!vars.boughtTpApp) {
			// The flag is set only after a pearl was taken, so a failed take leaves the app
			// unbought and opens nothing.
			if (!take(player, "minecraft:ender_pearl")) {
				say(player, "Insert 1 Ender Pearl");
				return;
			}
			vars.boughtTpApp = true;
			// Synced at once, so OpenTeleportAppProcedure opens the app screen on later visits.
			vars.syncData(world);
		}
		GuiElement.open(dependencies, TelepotGuiGui.class);
	}
}
