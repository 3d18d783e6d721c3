// Stand-in for Minecraft 1.16.5 (host stub): a block position, packed into a long on the wire.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
	private static final int BITS_X = 26;
	private static final int BITS_Z = 26;
	private static final int BITS_Y = 64 - BITS_X - BITS_Z;
	private static final long MASK_X = (1L << BITS_X) - 1L;
	private static final long MASK_Y = (1L << BITS_Y) - 1L;
	private static final long MASK_Z = (1L << BITS_Z) - 1L;
	private static final int SHIFT_Z = BITS_Y;
	private static final int SHIFT_X = BITS_Y + BITS_Z;

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public long func_218275_a() {
		long l = 0L;
		l |= ((long) func_177958_n() & MASK_X) << SHIFT_X;
		l |= ((long) func_177956_o() & MASK_Y);
		l |= ((long) func_177952_p() & MASK_Z) << SHIFT_Z;
		return l;
	}

	public static BlockPos func_218283_e(long packed) {
		int x = (int) (packed << (64 - SHIFT_X - BITS_X) >> (64 - BITS_X));
		int y = (int) (packed << (64 - BITS_Y) >> (64 - BITS_Y));
		int z = (int) (packed << (64 - SHIFT_Z - BITS_Z) >> (64 - BITS_Z));
		return new BlockPos(x, y, z);
	}
}
