/*
 * Keeps a per-world day-phase label in step with a stored time value. The constructor registers
 * the instance on the Forge event bus. On each world tick's END phase, onWorldTick builds a
 * dependency map holding the world and the event and passes it to executeProcedure.
 * executeProcedure reads time from the world's MapVariables, finds the range that holds it, writes
 * the matching name into timeString and then calls syncData. Both time and timeString live in the
 * shared MapVariables, and this code reads time but never sets it.
 */
package net.calvirex.phone.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;

@JustaphoneModElements.ModElement.Tag
public class ClockProProcedure extends JustaphoneModElements.ModElement {
	public ClockProProcedure(JustaphoneModElements instance) {
		super(instance, 440);
		// Registering on the event bus is what makes onWorldTick run; without it timeString is
		// never updated.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Labels time as 0–999 SunRise, 1000–5999 Day, 6000–11999 Noon, 12000–12999 Sunset,
	 * 13000–17999 Night, 18000–22999 MidNight, then SunRise up to 24000.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency world for procedure ClockPro!");
			return;
		}
		// The cast throws ClassCastException if the stored "world" value is not an IWorld.
		IWorld world = (IWorld) dependencies.get("world");
		// A time below 0 or above 24000 matches no branch and leaves timeString unchanged.
		if (((JustaphoneModVariables.MapVariables.get(world).time) <= 5999) && ((JustaphoneModVariables.MapVariables.get(world).time) >= 1000)) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "Day";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (((JustaphoneModVariables.MapVariables.get(world).time) <= 11999) && ((JustaphoneModVariables.MapVariables.get(world).time) >= 6000)) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "Noon";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (((JustaphoneModVariables.MapVariables.get(world).time) <= 12999) && ((JustaphoneModVariables.MapVariables.get(world).time) >= 12000)) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "Sunset";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (((JustaphoneModVariables.MapVariables.get(world).time) <= 17999) && ((JustaphoneModVariables.MapVariables.get(world).time) >= 13000)) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "Night";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (((JustaphoneModVariables.MapVariables.get(world).time) <= 22999) && ((JustaphoneModVariables.MapVariables.get(world).time) >= 18000)) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "MidNight";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (((JustaphoneModVariables.MapVariables.get(world).time) <= 999) && ((JustaphoneModVariables.MapVariables.get(world).time) >= 0)) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "SunRise";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		} else if (((JustaphoneModVariables.MapVariables.get(world).time) <= 24000) && ((JustaphoneModVariables.MapVariables.get(world).time) >= 22999)) {
			JustaphoneModVariables.MapVariables.get(world).timeString = "SunRise";
			JustaphoneModVariables.MapVariables.get(world).syncData(world);
		}
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		// Only the END phase runs it, once per world per tick, and each matching run syncs even
		// when the label is unchanged.
		if (event.phase == TickEvent.Phase.END) {
			IWorld world = event.world;
			// A new map is built on every tick, and executeProcedure reads only its "world" entry.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", world);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
