// Stand-in for Minecraft 1.16.5 (host stub): a namespaced id "namespace:path".
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace;
	private final String path;

	public ResourceLocation(String location) {
		this(split(location));
	}

	public ResourceLocation(String namespace, String path) {
		this(new String[] { namespace == null || namespace.isEmpty() ? "minecraft" : namespace, path });
	}

	private ResourceLocation(String[] parts) {
		this.namespace = parts[0];
		this.path = parts[1];
		// Bad characters throw IllegalArgumentException in this stub, unlike the game, which
		// throws its own ResourceLocationException.
		for (char c : namespace.toCharArray())
			if (!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')))
				throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
		for (char c : path.toCharArray())
			if (!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')))
				throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
	}

	private static String[] split(String location) {
		int i = location.indexOf(':');
		if (i < 0)
			return new String[] { "minecraft", location };
		return new String[] { i == 0 ? "minecraft" : location.substring(0, i), location.substring(i + 1) };
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ResourceLocation))
			return false;
		ResourceLocation other = (ResourceLocation) o;
		return namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		int i = path.compareTo(o.path);
		return i != 0 ? i : namespace.compareTo(o.namespace);
	}
}
