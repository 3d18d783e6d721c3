// Stand-in for Minecraft 1.16.5 (host stub): a ByteBuf wrapper with the game's encodings.
package net.minecraft.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/**
 * Wraps a ByteBuf and exposes only a few of its methods, unlike the game's class, which itself
 * extends ByteBuf.
 */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf wrapped) {
		this.buf = wrapped;
	}

	public ByteBuf writeInt(int value) {
		return buf.writeInt(value);
	}

	public int readInt() {
		return buf.readInt();
	}

	public ByteBuf writeByte(int value) {
		return buf.writeByte(value);
	}

	public short readUnsignedByte() {
		return buf.readUnsignedByte();
	}

	public int readableBytes() {
		return buf.readableBytes();
	}

	/** All the readable bytes, without moving the reader index. */
	public byte[] bytes() {
		byte[] out = new byte[buf.readableBytes()];
		buf.getBytes(buf.readerIndex(), out);
		return out;
	}

	public PacketBuffer func_150787_b(int value) {
		while ((value & -128) != 0) {
			buf.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		buf.writeByte(value);
		return this;
	}

	public int func_150792_a() {
		int value = 0;
		int size = 0;
		byte b;
		do {
			b = buf.readByte();
			value |= (b & 127) << size++ * 7;
			if (size > 5)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) == 128);
		return value;
	}

	public PacketBuffer func_180714_a(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		// Size errors in this stub are plain RuntimeExceptions; the game throws Netty's
		// EncoderException when writing and DecoderException when reading.
		if (bytes.length > 32767)
			throw new RuntimeException("String too big (was " + bytes.length + " bytes encoded, max 32767)");
		func_150787_b(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	public String func_150789_c(int maxLength) {
		int length = func_150792_a();
		if (length > maxLength * 4)
			throw new RuntimeException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 4 + ")");
		if (length < 0)
			throw new RuntimeException("The received encoded string buffer length is less than zero! Weird string!");
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		String s = new String(bytes, StandardCharsets.UTF_8);
		if (s.length() > maxLength)
			throw new RuntimeException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
		return s;
	}

	public PacketBuffer func_179250_a(byte[] array) {
		func_150787_b(array.length);
		buf.writeBytes(array);
		return this;
	}

	public byte[] func_179251_a() {
		int length = func_150792_a();
		if (length > buf.readableBytes())
			throw new RuntimeException("ByteArray with size " + length + " is bigger than allowed " + buf.readableBytes());
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		return bytes;
	}

	public PacketBuffer func_192572_a(ResourceLocation location) {
		return func_180714_a(location.toString());
	}

	public ResourceLocation func_192575_l() {
		return new ResourceLocation(func_150789_c(32767));
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		buf.writeLong(pos.func_218275_a());
		return this;
	}

	public BlockPos func_179259_c() {
		return BlockPos.func_218283_e(buf.readLong());
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		if (nbt == null) {
			buf.writeByte(0);
		} else {
			try {
				nbt.writeRoot(new ByteBufOutputStream(buf));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		int start = buf.readerIndex();
		if (buf.readByte() == 0)
			return null;
		buf.readerIndex(start);
		try {
			// The game reads this tag under a 2 MiB size limit; this stub checks only nesting
			// depth.
			return CompoundNBT.readRoot(new ByteBufInputStream(buf));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
