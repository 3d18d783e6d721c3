/*
 * Shows a 125 by 165 panel built from four stacked textures with six buttons, and turns each
 * button press into a numbered action. The constructor copies the world, block coordinates and
 * player from the container so the button handlers can pass them on. Each press first sends a
 * PattyBuyGui.ButtonPressedMessage with the button's index and those coordinates through
 * JustaphoneMod.PACKET_HANDLER. It then calls PattyBuyGui.handleButtonAction with the same values
 * on the client, so both sides see the same index. func_231158_b_ turns on the keyboard setting
 * that func_231164_f_ turns off, so the two stay paired.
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
public class PattyBuyGuiWindow extends ContainerScreen<PattyBuyGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public PattyBuyGuiWindow(PattyBuyGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes feed the centering in func_230450_a_ and are used as both the drawn and the
		// texture size, so the base texture is drawn whole, at one pixel per pixel.
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/patty_buy.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ draws first, the superclass draws over it, and
		// func_230459_a_ runs last so its output lands on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white so the textures keep their own colors, and blending
		// lets transparent pixels in each layer show what lies beneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Integer division centers the panel and drops half pixels; for a 427 by 240 area, k =
		// (427 - 125) / 2 = 151 and l = (240 - 165) / 2 = 37.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The next three layers are placed from field_147003_i and field_147009_r rather than k
		// and l, and each covers the one before, so pattyclick2 ends up on top.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/phonebackground.png"));
		func_238463_a_(ms, this.field_147003_i + 2, this.field_147009_r + 5, 0, 0, 121, 157, 121, 157);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/pc2.png"));
		func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 6, 0, 0, 115, 152, 115, 152);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/pattyclick2.png"));
		func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 7, 0, 0, 115, 152, 115, 152);
		// Blending is switched off again so drawing after this method is not blended.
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

	/**
	 * Left empty, so no text is drawn over this panel.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Buttons are added on every call, at offsets from field_147003_i and field_147009_r, so
		// they move with the panel.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 1, this.field_147009_r + 143, 30, 20, new StringTextComponent("B"), e -> {
			// The index, 0 to 5 here, is all the handlers get to tell buttons apart; the message
			// and the local call must carry the same number.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyGui.ButtonPressedMessage(0, x, y, z));
			PattyBuyGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 73, this.field_147009_r + 29, 40, 20, new StringTextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyGui.ButtonPressedMessage(1, x, y, z));
			PattyBuyGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 73, this.field_147009_r + 64, 40, 20, new StringTextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyGui.ButtonPressedMessage(2, x, y, z));
			PattyBuyGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 74, this.field_147009_r + 93, 40, 20, new StringTextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyGui.ButtonPressedMessage(3, x, y, z));
			PattyBuyGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 79, this.field_147009_r + 127, 40, 20, new StringTextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyGui.ButtonPressedMessage(4, x, y, z));
			PattyBuyGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 6, 30, 20, new StringTextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyBuyGui.ButtonPressedMessage(5, x, y, z));
			PattyBuyGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
