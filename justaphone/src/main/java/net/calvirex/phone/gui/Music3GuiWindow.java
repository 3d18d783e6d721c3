/*
 * Client-only container screen for a music panel. It copies the world, block position and player
 * from its container, draws a fixed 125 by 165 panel from two stacked textures, and lays out eight
 * buttons. Each press is handled twice: the button's index and x, y and z are sent to the server,
 * and the companion handler then runs on the client with the same values. Key repeat is switched
 * on when the buttons are built and off again when the screen closes.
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

@OnlyIn(Dist.CLIENT)
public class Music3GuiWindow extends ContainerScreen<Music3Gui.GuiContainerMod> {
	private World world;
	/**
	 * The container's coordinates are copied once at construction, so every button message carries
	 * the same position for the life of the screen.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public Music3GuiWindow(Music3Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/music_3.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resetting the colour to opaque white stops a tint left by earlier drawing from colouring
		// the panel, and blending lets transparent pixels in the textures show what lies
		// underneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel. On a 427 by 240 screen, k is (427 - 125) / 2 = 151 and l is (240 -
		// 165) / 2 = 37, because integer division drops the half pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/3musicgui.png"));
		// The inner image is 115 by 152, placed 5 right and 6 down, so it ends at 120 and 158 and
		// leaves margins of 5 on the right and 7 at the bottom inside the panel.
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 6, 0, 0, 115, 152, 115, 152);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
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

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat that the init override turns on, so these two calls must stay
		// paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Positions are offsets from the panel's top-left corner. The index is the only thing that
		// tells the handler which button was pressed, so renumbering a button changes the action
		// it triggers on both server and client.
		this.func_230480_a_(
				new Button(this.field_147003_i + 6, this.field_147009_r + 135, 30, 20, new StringTextComponent("B"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3Gui.ButtonPressedMessage(0, x, y, z));
					Music3Gui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 76, this.field_147009_r + 30, 35, 20, new StringTextComponent("Play"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3Gui.ButtonPressedMessage(1, x, y, z));
					Music3Gui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 90, this.field_147009_r + 8, 30, 20, new StringTextComponent("?"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3Gui.ButtonPressedMessage(2, x, y, z));
					Music3Gui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 90, this.field_147009_r + 135, 30, 20, new StringTextComponent("?"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3Gui.ButtonPressedMessage(3, x, y, z));
					Music3Gui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 135, 60, 20,
				new StringTextComponent("Stop Music"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3Gui.ButtonPressedMessage(4, x, y, z));
					Music3Gui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 76, this.field_147009_r + 56, 35, 20, new StringTextComponent("Play"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3Gui.ButtonPressedMessage(5, x, y, z));
					Music3Gui.handleButtonAction(entity, 5, x, y, z);
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 76, this.field_147009_r + 82, 35, 20, new StringTextComponent("Play"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3Gui.ButtonPressedMessage(6, x, y, z));
					Music3Gui.handleButtonAction(entity, 6, x, y, z);
				}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 76, this.field_147009_r + 107, 35, 20, new StringTextComponent("Play"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new Music3Gui.ButtonPressedMessage(7, x, y, z));
					Music3Gui.handleButtonAction(entity, 7, x, y, z);
				}));
	}
}
