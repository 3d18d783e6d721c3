// Stand-in for Forge 1.16.5 (host stub): opening a menu on the server and its screen on the client.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import standin.Game;

public class NetworkHooks {
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.func_201670_d())
			return;
		if (player.field_71070_bA != player.field_71069_bz)
			player.func_71053_j();
		int windowId = player.nextWindowId();
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		byte[] extra = extraData.bytes();
		// Forge also rejects an empty buffer, while this stub lets zero bytes through.
		if (extra.length > 32600)
			throw new IllegalArgumentException("Invalid PacketBuffer for openGui, found " + extra.length + " bytes");
		Container c = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (c == null)
			throw new NullPointerException("createMenu returned null for " + containerSupplier.func_145748_c_().getString());
		ContainerType<?> type = c.func_216957_a();
		Game.sendOpenWindowToClient(player, type, windowId, containerSupplier.func_145748_c_(), extra);
		// Forge then adds the player as listener and posts a container-open event; this stub does
		// neither.
		player.field_71070_bA = c;
	}
}
