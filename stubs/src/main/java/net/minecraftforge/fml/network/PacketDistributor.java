// Stand-in for Forge 1.16.5 (host stub): picks the players a message goes to.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import standin.Game;

public class PacketDistributor<T> {
	/**
	 * Forge's PacketDistributor has more targets than these three, such as NEAR and
	 * TRACKING_ENTITY.
	 */
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(p -> Collections.singletonList(p));
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>(key -> {
		List<ServerPlayerEntity> list = new ArrayList<>();
		for (ServerPlayerEntity p : Game.current().server().getPlayers())
			if (p.field_70170_p.func_234923_W_() == key)
				list.add(p);
		return list;
	});
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> new ArrayList<>(Game.current().server().getPlayers()));

	private final Function<T, List<ServerPlayerEntity>> receivers;

	private PacketDistributor(Function<T, List<ServerPlayerEntity>> receivers) {
		this.receivers = receivers;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input);
	}

	public PacketTarget noArg() {
		return new PacketTarget(this, () -> null);
	}

	public static class PacketTarget {
		private final PacketDistributor<?> distributor;
		private final Supplier<?> input;

		<T> PacketTarget(PacketDistributor<T> distributor, Supplier<T> input) {
			this.distributor = distributor;
			this.input = input;
		}

		/** The receiving players, worked out now (when the message is sent). */
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public List<ServerPlayerEntity> players() {
			// Forge's PacketTarget exposes no list of players and passes the packet to each
			// connection; this stub works out the players at send time.
			List<ServerPlayerEntity> list = (List<ServerPlayerEntity>) ((Function) distributor.receivers).apply(input.get());
			return list == null ? Collections.<ServerPlayerEntity>emptyList() : list;
		}
	}
}
