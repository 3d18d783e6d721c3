/*
 * Opens the clock screen that matches the world's current time label. A fixed table maps each
 * timeString value to a screen class. executeProcedure looks up the label kept in the world's map
 * variables and passes that class, with the caller's dependencies, to GuiElement.open.
 */
package net.calvirex.phone.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.gui.ClockGUIGui;
import net.calvirex.phone.gui.ClockGui2Gui;
import net.calvirex.phone.gui.ClockGui3Gui;
import net.calvirex.phone.gui.ClockGui4Gui;
import net.calvirex.phone.gui.ClockGui5Gui;
import net.calvirex.phone.gui.ClockGui6Gui;
import net.calvirex.phone.gui.GuiElement;

@JustaphoneModElements.ModElement.Tag
public class OpenClockProcedure extends JustaphoneModElements.ModElement {
	/** The clock screen of each timeString that ClockProProcedure gives. */
	private static final Map<String, Class<?>> CLOCKS = new HashMap<>();
	static {
		CLOCKS.put("Day", ClockGUIGui.class);
		CLOCKS.put("Noon", ClockGui2Gui.class);
		CLOCKS.put("Sunset", ClockGui3Gui.class);
		CLOCKS.put("Night", ClockGui4Gui.class);
		CLOCKS.put("MidNight", ClockGui5Gui.class);
		CLOCKS.put("SunRise", ClockGui6Gui.class);
	}

	public OpenClockProcedure(JustaphoneModElements instance) {
		super(instance, 201);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "OpenClock", "entity", "world", "x", "y", "z"))
			return;
		IWorld world = (IWorld) dependencies.get("world");
		Class<?> clock = CLOCKS.get(JustaphoneModVariables.MapVariables.get(world).timeString);
		// When the label has no entry in the table, no screen is opened at all.
		if (clock != null)
			GuiElement.open(dependencies, clock);
	}
}
