// Stand-in for Minecraft 1.16.5 (host stub): a creative tab; the stand-in has no creative menu.
package net.minecraft.item;

public abstract class ItemGroup {
	public static final ItemGroup field_78026_f = new ItemGroup() {
	};
}
