// Stand-in host for Minecraft 1.16.5 / Forge: what the current render drew (texts) and missed (textures).
package standin;

import java.util.ArrayList;
import java.util.List;

public final class Render {
	/** One string drawn by the font: text, position on screen, colour. */
	public static final class Text {
		public final String text;
		public final float x;
		public final float y;
		public final int color;

		Text(String text, float x, float y, int color) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.color = color;
		}

		@Override
		public String toString() {
			return "\"" + text + "\" at (" + fmt(x) + ", " + fmt(y) + ") colour " + String.format("#%08X", color);
		}

		private static String fmt(float f) {
			return f == (int) f ? Integer.toString((int) f) : Float.toString(f);
		}
	}

	private static final List<Text> texts = new ArrayList<>();
	private static final List<String> missing = new ArrayList<>();
	private static final List<String> bound = new ArrayList<>();

	private Render() {
	}

	static void begin() {
		texts.clear();
		missing.clear();
		bound.clear();
	}

	public static void text(String text, float x, float y, int color) {
		texts.add(new Text(text, x, y, color));
	}

	public static void texture(String location, boolean found) {
		bound.add(location);
		if (!found && !missing.contains(location))
			missing.add(location);
	}

	static List<Text> texts() {
		return new ArrayList<>(texts);
	}

	static List<String> missing() {
		return new ArrayList<>(missing);
	}

	static List<String> bound() {
		return new ArrayList<>(bound);
	}
}
