/*
 * Stops record-category sounds for a player by sending it a stop-sound packet; PlayRecordProcedure
 * calls this before each new record.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SStopSoundPacket;
import net.minecraft.util.SoundCategory;
import net.calvirex.phone.JustaphoneModElements;

@JustaphoneModElements.ModElement.Tag
public class StopMusicProcedure extends JustaphoneModElements.ModElement {
	public StopMusicProcedure(JustaphoneModElements instance) {
		super(instance, 206);
	}

	/**
	 * Stops the records playing for the player.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "StopMusic", "entity"))
			return;
		// Only a ServerPlayerEntity gets the packet; any other entity leaves this as a no-op. The
		// packet names no sound, only the RECORDS category.
		if (dependencies.get("entity") instanceof ServerPlayerEntity)
			((ServerPlayerEntity) dependencies.get("entity")).field_71135_a.func_147359_a(new SStopSoundPacket(null, SoundCategory.RECORDS));
	}
}
