// Stand-in for Minecraft 1.16.5 (host stub): a dimension with its day time and weather.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IWorld {
	public static final ResourceLocation DIMENSION_REGISTRY = new ResourceLocation("dimension");
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.of(DIMENSION_REGISTRY, new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.of(DIMENSION_REGISTRY, new ResourceLocation("the_nether"));
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	private long dayTime;
	private boolean raining;
	private boolean thundering;

	protected World(RegistryKey<World> dimension, boolean remote) {
		this.dimension = dimension;
		this.field_72995_K = remote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	public long func_72820_D() {
		return dayTime;
	}

	/**
	 * Rain and thunder are plain switches in this stub, whereas Minecraft fades rain and thunder
	 * levels and compares them with thresholds.
	 */
	public boolean func_72911_I() {
		return thundering && raining;
	}

	public boolean func_72896_J() {
		return raining;
	}

	public abstract void func_184133_a(PlayerEntity except, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);

	public void setDayTime(long time) {
		this.dayTime = time;
	}

	public void setWeather(boolean raining, boolean thundering) {
		this.raining = raining;
		this.thundering = thundering;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + dimension.func_240901_a_() + "]";
	}
}
