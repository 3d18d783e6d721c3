// Stand-in for Minecraft 1.16.5 (host stub): the client: its player, screen, keyboard, font and textures.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	public static final int WINDOW_WIDTH = 427;
	public static final int WINDOW_HEIGHT = 240;
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public Screen field_71462_r;
	public KeyboardListener field_195559_v = new KeyboardListener();
	public FontRenderer field_71466_p = new FontRenderer();
	private TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public void func_147108_a(Screen screen) {
		Screen old = this.field_71462_r;
		if (old != null)
			old.func_231164_f_();
		this.field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, WINDOW_WIDTH, WINDOW_HEIGHT);
	}

	/** A new game: that player, no screen; a fresh keyboard and texture manager. */
	public void reset(ClientPlayerEntity player) {
		this.field_71439_g = player;
		this.field_71462_r = null;
		this.field_195559_v = new KeyboardListener();
		this.field_71466_p = new FontRenderer();
		this.textureManager = new TextureManager();
	}
}
