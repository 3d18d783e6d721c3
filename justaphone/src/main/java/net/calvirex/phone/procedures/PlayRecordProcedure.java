/*
 * Plays a music disc sound at the entity's block position. It first stops whatever is already
 * playing, so that only one record sounds at a time.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.calvirex.phone.JustaphoneModElements;

@JustaphoneModElements.ModElement.Tag
public class PlayRecordProcedure extends JustaphoneModElements.ModElement {
	public PlayRecordProcedure(JustaphoneModElements instance) {
		super(instance, 205);
	}

	/**
	 * Plays the record named by "record" (e.g. "cat") at the player, in place of the one playing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "PlayRecord", "entity", "world", "record"))
			return;
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (world.func_201670_d())
			return;
		// Stopping comes first; the music test expects exactly one playing sound after switching
		// records.
		StopMusicProcedure.executeProcedure(dependencies);
		// Each coordinate is cast to int, which truncates toward zero, so -3.7 becomes -3. The
		// sound id is "music_disc." plus the record with no namespace given, so "cat" names
		// minecraft:music_disc.cat.
		world.func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc." + dependencies.get("record"))), SoundCategory.RECORDS, 1, 1);
	}
}
