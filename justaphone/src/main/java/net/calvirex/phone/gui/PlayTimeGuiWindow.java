/*
 * Client-only container screen that shows four play-time counters from the world's map variables
 * over a two-layer background, with one button whose press is reported both to the server and to
 * local handling. The constructor copies the world, block position and player out of the
 * container. Those copies feed both the counter lookup and the button message. Setup turns a
 * keyboard repeat setting on and closing turns it off, so the two calls must stay paired.
 */
package net.calvirex.phone.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

@OnlyIn(Dist.CLIENT)
public class PlayTimeGuiWindow extends ContainerScreen<PlayTimeGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container in the constructor; the button sends these same three values
	 * with every press.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public PlayTimeGuiWindow(PlayTimeGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 125 by 165. These sizes drive the centering in the background pass and are
		// also given as the full texture size for the first draw.
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/play_time.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the panel using integer halving. For example, a field_230708_k_ of 400 gives k =
		// (400 - 125) / 2 = 137.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0.0F, 0.0F, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("justaphone:textures/playtime.png"));
		// The overlay is a 115 by 152 image inset 5 pixels from the panel corner. Its right edge
		// lands at 5 + 115 = 120, leaving 5 pixels on the right, and its bottom at 5 + 152 = 157,
		// leaving 8 at the bottom of the 165-high panel.
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 5, 0, 0, 115, 152, 115, 152);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true keeps the parent from also acting on this key; every other key falls
			// through to the parent.
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Each counter fetches the map variables again and is truncated by the int cast, so 59.9
		// shows as 59. Rows run from days at 59 down to seconds at 143, each nudged one pixel
		// right as it goes down.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) JustaphoneModVariables.MapVariables.get(world).timeSec + "", 54, 143, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) JustaphoneModVariables.MapVariables.get(world).timeMin + "", 53, 114, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) JustaphoneModVariables.MapVariables.get(world).timeHour + "", 52, 85, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) JustaphoneModVariables.MapVariables.get(world).timeDay + "", 51, 59, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the func_197967_a(true) made in func_231158_b_; without it the setting would
		// stay on after this screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 3, this.field_147009_r + 138, 30, 20,
				new StringTextComponent("B"), e -> {
					// Index 0 goes to the server, then the same action runs locally with the
					// copied player, so its effect can happen on both sides.
					JustaphoneMod.PACKET_HANDLER.sendToServer(new PlayTimeGui.ButtonPressedMessage(0, x, y, z));
					PlayTimeGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
