/*
 * Keeps a play-time clock in the world's map variables. The registered instance runs
 * executeProcedure on each world tick that serverTick passes on. Ticks build up in timer and carry
 * into timeSec, timeMin, timeHour and timeDay.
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
public class PlayTimerProcedure extends JustaphoneModElements.ModElement {
	public PlayTimerProcedure(JustaphoneModElements instance) {
		super(instance, 220);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Counts play time: a second every 20 ticks, rolling into minutes, hours and days.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "PlayTimer", "world"))
			return;
		World world = (World) dependencies.get("world");
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		// For example, 1220 ticks make 61 seconds, which the clock holds as 1 minute and 1 second.
		vars.timer += 1;
		// Each unit resets to 0 and carries one into the next only when it reaches its limit. So
		// from 19 ticks, 59 s, 59 min and 23 h, one more tick gives day 1 with every other unit at
		// 0.
		if (vars.timer >= 20) {
			vars.timer = 0;
			vars.timeSec += 1;
			if (vars.timeSec >= 60) {
				vars.timeSec = 0;
				vars.timeMin += 1;
				if (vars.timeMin >= 60) {
					vars.timeMin = 0;
					vars.timeHour += 1;
					if (vars.timeHour >= 24) {
						vars.timeHour = 0;
						vars.timeDay += 1;
					}
				}
			}
		}
		// Synced every tick, because timer changes even when no second has passed.
		vars.syncData(world);
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		Map<String, Object> dependencies = serverTick(event);
		if (dependencies != null)
			executeProcedure(dependencies);
	}
}
