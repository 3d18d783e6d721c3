// Stand-in for Minecraft 1.16.5 (host stub): binding a texture looks it up as assets/<namespace>/<path> on the class path.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import standin.Render;

public class TextureManager {
	private final Map<ResourceLocation, Boolean> known = new HashMap<>();

	public void func_110577_a(ResourceLocation location) {
		Boolean found = known.get(location);
		if (found == null) {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null)
				loader = TextureManager.class.getClassLoader();
			found = loader.getResource("assets/" + location.getNamespace() + "/" + location.getPath()) != null;
			known.put(location, found);
		}
		Render.texture(location.toString(), found);
	}
}
