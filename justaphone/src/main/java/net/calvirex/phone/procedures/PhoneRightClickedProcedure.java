/*
 * Decides what opens when the phone is used. A pending virus screen comes first, then the unlock
 * screen if a password is set, else the home screen. The virus flag, which WebSearchProcedure
 * sets, is cleared before its screen opens.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.gui.GuiElement;
import net.calvirex.phone.gui.UnlockPhoneGui;
import net.calvirex.phone.gui.VIrusGui;

@JustaphoneModElements.ModElement.Tag
public class PhoneRightClickedProcedure extends JustaphoneModElements.ModElement {
	public PhoneRightClickedProcedure(JustaphoneModElements instance) {
		super(instance, 203);
	}

	/**
	 * A virus shows once, then a set password asks to unlock, else the home screen opens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "PhoneRightClicked", "entity", "world", "x", "y", "z"))
			return;
		IWorld world = (IWorld) dependencies.get("world");
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		if (vars.hasVirus) {
			// Clearing and syncing the flag here makes the virus screen show only once; the next
			// use goes on to the unlock or home screen.
			vars.hasVirus = false;
			vars.syncData(world);
			GuiElement.open(dependencies, VIrusGui.class);
		} else if (!vars.password.isEmpty()) {
			GuiElement.open(dependencies, UnlockPhoneGui.class);
		} else {
			// Passes on the same dependencies, which already hold every key that OpenHomeProcedure
			// checks for.
			OpenHomeProcedure.executeProcedure(dependencies);
		}
	}
}
