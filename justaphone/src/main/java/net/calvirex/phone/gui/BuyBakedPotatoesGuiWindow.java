/*
 * Client-only screen for BuyBakedPotatoesGui.GuiContainerMod that shows one 176 by 166 background
 * texture, four fixed text labels and two buttons. The constructor copies the container's world,
 * position and entity into fields. Clicking button id 0 or 1 sends a
 * BuyBakedPotatoesGui.ButtonPressedMessage with the id and the stored x, y, z to the server, and
 * also calls BuyBakedPotatoesGui.handleButtonAction locally with the same values. Key code 256
 * closes the screen through the player instead of reaching the parent key handler.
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
public class BuyBakedPotatoesGuiWindow extends ContainerScreen<BuyBakedPotatoesGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public BuyBakedPotatoesGuiWindow(BuyBakedPotatoesGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Read back when drawing, so the background's position and drawn size both follow these
		// two numbers.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/buy_baked_potatoes.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy)  {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The left edge is (field_230708_k_ - 176) / 2; with a value of 320, k = 72.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The source region and texture size equal the draw size, so the image is drawn unscaled
		// from its top-left corner.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
		// Labels use coordinates relative to the screen area, so the label at x 139 stays on the
		// 176-wide background only while its text is 37 pixels wide or less.
		this.field_230712_o_.func_238421_b_(ms, "Emerald", 14, 17, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Food", 139, 18, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "SmokinEats", 64, 5, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "-----------}", 50, 33, -12829636);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off what func_231158_b_ turned on, so each setup is matched by a reset on close.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The server and handleButtonAction tell the buttons apart only by ids 0 and 1; the labels
		// are display text.
		this.func_230480_a_(new Button(this.field_147003_i + 117, this.field_147009_r + 58, 50, 20, new StringTextComponent("Order"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyBakedPotatoesGui.ButtonPressedMessage(0, x, y, z));
			BuyBakedPotatoesGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Placed one pixel lower than the Order button, at vertical offset 59 rather than 58.
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 59, 65, 20, new StringTextComponent("Use Cash"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BuyBakedPotatoesGui.ButtonPressedMessage(1, x, y, z));
			BuyBakedPotatoesGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
