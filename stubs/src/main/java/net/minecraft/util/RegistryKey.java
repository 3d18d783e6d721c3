// Stand-in for Minecraft 1.16.5 (host stub): a key by ResourceLocation, one instance per registry and name.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> KEYS = new HashMap<>();
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	/** The one key for that registry (e.g. "minecraft:dimension") and name. */
	@SuppressWarnings("unchecked")
	public static synchronized <T> RegistryKey<T> of(ResourceLocation registryName, ResourceLocation location) {
		String id = registryName + " / " + location;
		RegistryKey<?> key = KEYS.get(id);
		if (key == null) {
			key = new RegistryKey<T>(registryName, location);
			KEYS.put(id, key);
		}
		return (RegistryKey<T>) key;
	}

	public ResourceLocation func_240901_a_() {
		return location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
