// Stand-in for Minecraft 1.16.5 (host stub): the player on the server, with its connection and playing sounds.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.server.ServerWorld;
import standin.Game;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayNetHandler field_71135_a;
	private int currentWindowId;
	private final List<Object[]> playing = new ArrayList<>();

	public ServerPlayerEntity(ServerWorld world) {
		super(world, null);
		this.field_71135_a = new ServerPlayNetHandler(this);
	}

	public int nextWindowId() {
		this.currentWindowId = this.currentWindowId % 100 + 1;
		return this.currentWindowId;
	}

	/** Closes the open container here and tells the client to close its screen. */
	@Override
	public void func_71053_j() {
		Game.sendCloseWindowToClient(this, field_71070_bA.getWindowId());
		closeContainer();
	}

	public void closeContainer() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	public void startSound(ResourceLocation name, SoundCategory category) {
		playing.add(new Object[] { name, category });
	}

	public void stopSounds(ResourceLocation name, SoundCategory category) {
		for (Iterator<Object[]> it = playing.iterator(); it.hasNext();) {
			Object[] s = it.next();
			if ((name == null || name.equals(s[0])) && (category == null || category == s[1]))
				it.remove();
		}
	}

	/** The sounds playing for this player, oldest first: each {ResourceLocation name, SoundCategory category}. */
	public List<Object[]> playingSounds() {
		return playing;
	}
}
