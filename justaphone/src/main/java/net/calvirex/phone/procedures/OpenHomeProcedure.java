/*
 * Opens the phone's home screen in the colour chosen for the world. The backgroundColor map
 * variable picks a screen class from a fixed table, and any value outside it falls back to the
 * Phonegui screen. SetBackgroundProcedure, PhoneRightClickedProcedure and UnlockPhoneProcedure all
 * end by calling this with their own dependencies.
 */
package net.calvirex.phone.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.gui.BlackPhoneGUIGui;
import net.calvirex.phone.gui.BluePhoneGUIGui;
import net.calvirex.phone.gui.GreenPhoneGUIGui;
import net.calvirex.phone.gui.GuiElement;
import net.calvirex.phone.gui.MinecraftPhoneGUIGui;
import net.calvirex.phone.gui.PhoneguiGui;
import net.calvirex.phone.gui.PurplePhoneGUIGui;
import net.calvirex.phone.gui.RedPhoneGUIGui;
import net.calvirex.phone.gui.WhitePhoneGUIGui;

@JustaphoneModElements.ModElement.Tag
public class OpenHomeProcedure extends JustaphoneModElements.ModElement {
	/** The home screen of each backgroundColor; any other one ("base", "Regular") has the Phonegui. */
	private static final Map<String, Class<?>> HOMES = new HashMap<>();
	static {
		HOMES.put("Red", RedPhoneGUIGui.class);
		HOMES.put("Blue", BluePhoneGUIGui.class);
		HOMES.put("Green", GreenPhoneGUIGui.class);
		HOMES.put("White", WhitePhoneGUIGui.class);
		HOMES.put("Minecraft", MinecraftPhoneGUIGui.class);
		HOMES.put("Black", BlackPhoneGUIGui.class);
		HOMES.put("Purple", PurplePhoneGUIGui.class);
	}

	public OpenHomeProcedure(JustaphoneModElements instance) {
		super(instance, 200);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "OpenHome", "entity", "world", "x", "y", "z"))
			return;
		IWorld world = (IWorld) dependencies.get("world");
		// getOrDefault means an unknown or unset colour still opens a screen; for example "Yellow"
		// opens PhoneguiGui. The lookup is case-sensitive, so "red" also falls back.
		GuiElement.open(dependencies, HOMES.getOrDefault(JustaphoneModVariables.MapVariables.get(world).backgroundColor, PhoneguiGui.class));
	}
}
