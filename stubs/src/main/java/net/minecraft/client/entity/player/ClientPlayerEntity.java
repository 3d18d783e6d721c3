// Stand-in for Minecraft 1.16.5 (host stub): the local player on the client.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerInventory;
import standin.Game;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	private final Minecraft mc;

	public ClientPlayerEntity(Minecraft mc, ClientWorld world, PlayerInventory sharedSlots) {
		super(world, sharedSlots);
		this.mc = mc;
	}

	/** Tells the server the window is closed, goes back to the own container and shows no screen. */
	@Override
	public void func_71053_j() {
		Game.sendCloseWindowToServer(field_71070_bA.getWindowId());
		super.func_71053_j();
		mc.func_147108_a(null);
	}
}
