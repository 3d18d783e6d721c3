// Stand-in for Minecraft 1.16.5 (host stub): a world seen from either side.
package net.minecraft.world;

public interface IWorld {
	boolean func_201670_d();
}
