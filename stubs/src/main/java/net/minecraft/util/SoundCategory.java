// Stand-in for Minecraft 1.16.5 (host stub): the volume category of a sound.
package net.minecraft.util;

public enum SoundCategory {
	RECORDS("record");

	private final String name;

	SoundCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
