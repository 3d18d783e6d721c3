// Stand-in for Forge 1.16.5 (host stub): a registry entry; a bare name takes the active mod's namespace.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(ResourceLocation name) {
		if (getRegistryName() != null)
			throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
		this.registryName = name;
		return (V) this;
	}

	public final V setRegistryName(String name) {
		int i = name.indexOf(':');
		String namespace = i < 0 ? ModLoadingContext.get().getActiveNamespace() : name.substring(0, i);
		return setRegistryName(new ResourceLocation(namespace, i < 0 ? name : name.substring(i + 1)));
	}

	@Override
	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
