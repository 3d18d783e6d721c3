// Stand-in for Forge 1.16.5 (host stub): messages by index; each send encodes to bytes, delivery decodes and calls the handler.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import standin.Game;

public class SimpleChannel {
	private static final Logger LOGGER = LogManager.getLogger();

	private static final class Codec<MSG> {
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Codec(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	private final ResourceLocation name;
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Codec<?>> byType = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (index < 0 || index > 255)
			throw new IllegalArgumentException("Message index " + index + " out of range on channel " + name);
		Codec<MSG> codec = new Codec<>(index, encoder, decoder, messageConsumer);
		if (byIndex.put(index, codec) != null)
			LOGGER.warn("Message index {} registered twice on channel {}", index, name);
		byType.put(messageType, codec);
	}

	@SuppressWarnings("unchecked")
	private <MSG> byte[] encode(MSG message) {
		Codec<MSG> codec = (Codec<MSG>) byType.get(message.getClass());
		if (codec == null) {
			LOGGER.error("Received invalid message {} on channel {}", message.getClass().getName(), name);
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
		}
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.writeByte(codec.index);
		codec.encoder.accept(message, buffer);
		return buffer.bytes();
	}

	@SuppressWarnings("unchecked")
	private void deliver(byte[] bytes, NetworkDirection direction, ServerPlayerEntity sender) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.wrappedBuffer(bytes));
		int index = buffer.readUnsignedByte();
		Codec<Object> codec = (Codec<Object>) byIndex.get(index);
		if (codec == null) {
			LOGGER.error("Received invalid discriminator byte {} on channel {}", index, name);
			return;
		}
		Object message = codec.decoder.apply(buffer);
		if (buffer.readableBytes() > 0)
			LOGGER.warn("Message {} on channel {} left {} bytes unread", message == null ? null : message.getClass().getName(), name, buffer.readableBytes());
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		codec.handler.accept(message, () -> context);
	}

	/**
	 * Unlike Forge, which writes to the connection, this stub encodes now and queues the delivery
	 * in Game. The handler runs only when Game pumps its queue, with Game's one server player as
	 * the sender.
	 */
	public <MSG> void sendToServer(MSG message) {
		byte[] bytes = encode(message);
		Game game = Game.current();
		game.queueToServer("channel " + name + ": " + message.getClass().getSimpleName(),
				() -> deliver(bytes, NetworkDirection.PLAY_TO_SERVER, game.player()));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		byte[] bytes = encode(message);
		Game game = Game.current();
		List<ServerPlayerEntity> players = target.players();
		// Game keeps the delivery only for its own player, so other targets get nothing, whereas
		// Forge sends to each target's connection.
		for (ServerPlayerEntity p : players)
			game.queueToClient(p, "channel " + name + ": " + message.getClass().getSimpleName(),
					() -> deliver(bytes, NetworkDirection.PLAY_TO_CLIENT, null));
	}
}
