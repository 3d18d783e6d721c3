// Stand-in for Minecraft 1.16.5 (host stub): one dimension's saved data, kept in memory by name.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> data = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		T t = func_215753_b(defaultSupplier, name);
		if (t == null) {
			t = defaultSupplier.get();
			data.put(name, t);
		}
		return t;
	}

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215753_b(Supplier<T> defaultSupplier, String name) {
		return (T) data.get(name);
	}
}
