/*
 * Copies the world's day time and weather into the map variables on each world tick that
 * serverTick passes on, so the clock screens can draw them. ClockProProcedure later turns the
 * stored time into a label.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;

@JustaphoneModElements.ModElement.Tag
public class TimeWeatherProcedure extends JustaphoneModElements.ModElement {
	public TimeWeatherProcedure(JustaphoneModElements instance) {
		super(instance, 219);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * The clock's time (the day time, 0 to 23999) and weather, before ClockProProcedure labels the time.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "TimeWeather", "world"))
			return;
		World world = (World) dependencies.get("world");
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		// For a non-negative count, the remainder stays within 0 to 23999: 30500 becomes 6500,
		// which the clock test treats as Noon.
		vars.time = world.func_72820_D() % 24000;
		// The thunder test runs before the rain test, so when both func_72911_I and func_72896_J
		// are true the label is Thunder, as the clock test expects.
		vars.weather = world.func_72911_I() ? "Thunder" : world.func_72896_J() ? "Rain" : "Clear";
		vars.syncData(world);
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		Map<String, Object> dependencies = serverTick(event);
		if (dependencies != null)
			executeProcedure(dependencies);
	}
}
