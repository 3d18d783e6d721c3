// Stand-in for Forge 1.16.5 (host stub): tick events, START and END.
package net.minecraftforge.event;

import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge, this stub has no type or side field.
 */
public class TickEvent extends Event {
	public enum Phase {
		START, END
	}

	public final Phase phase;

	public TickEvent(Phase phase) {
		this.phase = phase;
	}

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) {
			super(phase);
		}
	}

	public static class WorldTickEvent extends TickEvent {
		public final World world;

		public WorldTickEvent(Phase phase, World world) {
			super(phase);
			this.world = world;
		}
	}
}
