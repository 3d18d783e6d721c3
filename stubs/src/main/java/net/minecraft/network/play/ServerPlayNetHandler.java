// Stand-in for Minecraft 1.16.5 (host stub): the server end of a player's connection.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SStopSoundPacket;

public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	public void func_147359_a(IPacket<?> packet) {
		if (packet instanceof SStopSoundPacket) {
			SStopSoundPacket stop = (SStopSoundPacket) packet;
			field_147369_b.stopSounds(stop.getName(), stop.getCategory());
		} else {
			// Only sound stops are handled; the game would send any packet on to the client.
			throw new UnsupportedOperationException("The stand-in host does not carry " + packet.getClass().getName());
		}
	}
}
