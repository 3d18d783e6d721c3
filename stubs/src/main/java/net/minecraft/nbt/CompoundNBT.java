// Stand-in for Minecraft 1.16.5 (host stub): a named-tag compound, written and read in the NBT binary layout.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	private static final byte END = 0, BYTE = 1, SHORT = 2, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6, STRING = 8, COMPOUND = 10;
	/**
	 * Only string, boolean and double setters and getters exist here, where the game offers them
	 * for every tag type.
	 */
	private final Map<String, Object> tags = new HashMap<>();

	public void func_74778_a(String key, String value) {
		if (value == null)
			throw new NullPointerException("Null string not allowed");
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		Object o = tags.get(key);
		return o instanceof String ? (String) o : "";
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Object o = tags.get(key);
		return o instanceof Number && ((Number) o).byteValue() != 0;
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public double func_74769_h(String key) {
		Object o = tags.get(key);
		return o instanceof Number ? ((Number) o).doubleValue() : 0.0D;
	}

	/** Writes this compound as the root tag: type, empty name, entries, end. */
	public void writeRoot(DataOutput out) throws IOException {
		out.writeByte(COMPOUND);
		out.writeUTF("");
		writePayload(out);
	}

	/** Reads a root compound written by writeRoot. */
	public static CompoundNBT readRoot(DataInput in) throws IOException {
		byte type = in.readByte();
		if (type != COMPOUND)
			throw new IOException("Root tag must be a named compound tag, got type " + type);
		in.readUTF();
		return readPayload(in, 0);
	}

	private void writePayload(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			Object v = e.getValue();
			byte type = typeOf(v);
			out.writeByte(type);
			out.writeUTF(e.getKey());
			switch (type) {
			case BYTE:
				out.writeByte((Byte) v);
				break;
			case SHORT:
				out.writeShort((Short) v);
				break;
			case INT:
				out.writeInt((Integer) v);
				break;
			case LONG:
				out.writeLong((Long) v);
				break;
			case FLOAT:
				out.writeFloat((Float) v);
				break;
			case DOUBLE:
				out.writeDouble((Double) v);
				break;
			case STRING:
				out.writeUTF((String) v);
				break;
			default:
				((CompoundNBT) v).writePayload(out);
			}
		}
		out.writeByte(END);
	}

	private static CompoundNBT readPayload(DataInput in, int depth) throws IOException {
		// Only nesting depth is limited here; the game's packet reader also caps the bytes a tag
		// may take.
		if (depth > 512)
			throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
		CompoundNBT nbt = new CompoundNBT();
		byte type;
		while ((type = in.readByte()) != END) {
			String key = in.readUTF();
			Object v;
			switch (type) {
			case BYTE:
				v = in.readByte();
				break;
			case SHORT:
				v = in.readShort();
				break;
			case INT:
				v = in.readInt();
				break;
			case LONG:
				v = in.readLong();
				break;
			case FLOAT:
				v = in.readFloat();
				break;
			case DOUBLE:
				v = in.readDouble();
				break;
			case STRING:
				v = in.readUTF();
				break;
			case COMPOUND:
				v = readPayload(in, depth + 1);
				break;
			// Byte arrays, lists, int arrays and long arrays are refused in this stub, unlike the
			// game, which reads every tag type.
			default:
				throw new IOException("Unsupported NBT tag type " + type + " for key " + key);
			}
			nbt.tags.put(key, v);
		}
		return nbt;
	}

	private static byte typeOf(Object v) {
		if (v instanceof Byte)
			return BYTE;
		if (v instanceof Short)
			return SHORT;
		if (v instanceof Integer)
			return INT;
		if (v instanceof Long)
			return LONG;
		if (v instanceof Float)
			return FLOAT;
		if (v instanceof Double)
			return DOUBLE;
		if (v instanceof String)
			return STRING;
		return COMPOUND;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && tags.equals(((CompoundNBT) o).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
