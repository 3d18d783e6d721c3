// Stand-in for Minecraft 1.16.5 (host stub): the client's copy of a dimension; time and weather mirror the server's.
package net.minecraft.client.world;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ClientWorld extends World {
	private final MinecraftServer source;

	public ClientWorld(MinecraftServer source, RegistryKey<World> dimension) {
		super(dimension, true);
		this.source = source;
	}

	private World mirrored() {
		ServerWorld w = source.func_71218_a(func_234923_W_());
		return w != null ? w : null;
	}

	@Override
	public long func_72820_D() {
		World w = mirrored();
		return w != null ? w.func_72820_D() : super.func_72820_D();
	}

	@Override
	public boolean func_72911_I() {
		World w = mirrored();
		return w != null ? w.func_72911_I() : super.func_72911_I();
	}

	@Override
	public boolean func_72896_J() {
		World w = mirrored();
		return w != null ? w.func_72896_J() : super.func_72896_J();
	}

	/**
	 * This stub plays no sound at all, unlike the game's client world, which plays it locally when
	 * the given player is the client player.
	 */
	@Override
	public void func_184133_a(PlayerEntity except, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}
}
