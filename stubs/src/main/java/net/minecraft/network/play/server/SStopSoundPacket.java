// Stand-in for Minecraft 1.16.5 (host stub): stops sounds by name and/or category (null = any).
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public class SStopSoundPacket implements IPacket<Object> {
	private final ResourceLocation name;
	private final SoundCategory category;

	public SStopSoundPacket(ResourceLocation name, SoundCategory category) {
		this.name = name;
		this.category = category;
	}

	public ResourceLocation getName() {
		return name;
	}

	public SoundCategory getCategory() {
		return category;
	}
}
