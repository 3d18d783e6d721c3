// Stand-in for Forge 1.16.5 (host stub): which mod's code is running; its id is the namespace for bare registry names.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return activeNamespace == null ? "minecraft" : activeNamespace;
	}

	/** Set by the host while a mod loads and registers; null afterwards. */
	public void setActiveNamespace(String namespace) {
		this.activeNamespace = namespace;
	}
}
