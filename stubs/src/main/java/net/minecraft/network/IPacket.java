// Stand-in for Minecraft 1.16.5 (host stub): a packet handled by a net handler of type T.
package net.minecraft.network;

public interface IPacket<T> {
}
