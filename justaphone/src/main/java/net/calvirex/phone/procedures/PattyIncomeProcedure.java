/*
 * Pays patty income on a timer. The instance registers itself on the Forge event bus, and each
 * world tick that serverTick turns into dependencies runs executeProcedure. That method counts
 * ticks in the shared pattyTimer and pays pattyPerSecond into currentCookie once every 20 ticks.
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
public class PattyIncomeProcedure extends JustaphoneModElements.ModElement {
	public PattyIncomeProcedure(JustaphoneModElements instance) {
		super(instance, 221);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Every 20 ticks the patties grow by pattyPerSecond.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "PattyIncome", "world"))
			return;
		World world = (World) dependencies.get("world");
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		vars.pattyTimer += 1;
		if (vars.pattyTimer >= 20) {
			vars.pattyTimer = 0;
			// With pattyPerSecond at 6, ticks 1 to 19 only count up; the 20th resets the timer and
			// adds 6, so 40 ticks add 12.
			vars.currentCookie += vars.pattyPerSecond;
		}
		// Synced on every tick, not only on payouts, because the timer itself changes each time.
		vars.syncData(world);
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		Map<String, Object> dependencies = serverTick(event);
		if (dependencies != null)
			executeProcedure(dependencies);
	}
}
