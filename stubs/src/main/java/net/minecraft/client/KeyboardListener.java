// Stand-in for Minecraft 1.16.5 (host stub): the keyboard handler; key repeat is not modelled.
package net.minecraft.client;

public class KeyboardListener {
	public void func_197967_a(boolean repeatEvents) {
	}
}
