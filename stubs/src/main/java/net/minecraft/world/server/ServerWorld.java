// Stand-in for Minecraft 1.16.5 (host stub): a dimension on the server, with its own saved data.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/** The players in this world. */
	public List<ServerPlayerEntity> func_217369_A() {
		List<ServerPlayerEntity> list = new ArrayList<>();
		for (ServerPlayerEntity p : server.getPlayers())
			if (p.field_70170_p == this)
				list.add(p);
		return list;
	}

	/**
	 * Ignores position, volume and pitch and reaches every other player in the world, whereas
	 * Minecraft sends only to players within a range set by the volume.
	 */
	@Override
	public void func_184133_a(PlayerEntity except, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		for (ServerPlayerEntity p : func_217369_A())
			if (p != except)
				p.startSound(sound.func_187503_a(), category);
	}
}
