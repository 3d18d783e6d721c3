/*
 * Shows a client-side container screen with three text fields and two buttons drawn over two
 * stacked textures, plus five fixed lines of text. func_231158_b_ creates the X, Y and Z fields,
 * puts each into TelepotGuiGui.guistate under "text:Xinput", "text:Yinput" and "text:Zinput", and
 * adds a "Teleport" button with index 0 and a "B" button with index 1. Each button sends its index
 * to the server and then calls TelepotGuiGui.handleButtonAction locally. The drawing, key and
 * per-tick methods use the fields directly, so func_231158_b_ has to run before any of them.
 */
package net.calvirex.phone.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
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
public class TelepotGuiGuiWindow extends ContainerScreen<TelepotGuiGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container once and passed unchanged with both button indices.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Null until func_231158_b_ first runs; each call replaces all three with new widgets.
	 */
	TextFieldWidget Xinput;
	TextFieldWidget Yinput;
	TextFieldWidget Zinput;

	public TelepotGuiGuiWindow(TelepotGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 125;
		// At 125 by 165, centring on a 425 by 265 window gives k = 150 and l = 50.
		this.field_147000_g = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/telepot_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The fields are drawn by explicit calls after func_230459_a_, so they come last in each
		// call.
		Xinput.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		Yinput.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		Zinput.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/teleportbackground.png"));
		// This copy of the texture sits at offset (4, 4), whereas TeleportGUIOldGuiWindow draws
		// the same file at (5, 22).
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 4, 0, 0, 115, 152, 115, 152);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Escape wins over the fields; otherwise the first field in X, Y, Z order reporting true
		// from func_230999_j_ takes the key, and its result is returned without reaching the
		// inherited handler.
		if (Xinput.func_230999_j_())
			return Xinput.func_231046_a_(key, b, c);
		if (Yinput.func_230999_j_())
			return Yinput.func_231046_a_(key, b, c);
		if (Zinput.func_230999_j_())
			return Zinput.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// One func_146178_a call per field each time, after the inherited method.
		Xinput.func_146178_a();
		Yinput.func_146178_a();
		Zinput.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The call order does not match the vertical order: the y values 7, 18, 28, 37 and 49 come
		// from the third, fourth, fifth, first and second calls.
		this.field_230712_o_.func_238421_b_(ms, "Max Is 500 Blocks", 21, 37, -1);
		this.field_230712_o_.func_238421_b_(ms, " Per Direction", 26, 49, -1);
		this.field_230712_o_.func_238421_b_(ms, "What You Input", 28, 7, -1);
		this.field_230712_o_.func_238421_b_(ms, "Adds Or Subtracts ", 19, 18, -1);
		this.field_230712_o_.func_238421_b_(ms, "From Your Current Cords", 4, 28, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set on field_195559_v in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The field y offsets here are 61, 85 and 111; the anonymous overrides pass the prompt
		// string to func_195612_c while func_146179_b() is empty and null otherwise.
		Xinput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 2, this.field_147009_r + 61, 120, 20, new StringTextComponent("Insert X Value")) {
			{
				func_195612_c("Insert X Value");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Insert X Value");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Insert X Value");
				else
					func_195612_c(null);
			}
		};
		// A new widget is put under "text:Xinput" on each call of this method, and its text starts
		// fresh.
		TelepotGuiGui.guistate.put("text:Xinput", Xinput);
		Xinput.func_146203_f(32767);
		this.field_230705_e_.add(this.Xinput);
		Yinput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 2, this.field_147009_r + 85, 120, 20, new StringTextComponent("Insert Y Value")) {
			{
				func_195612_c("Insert Y Value");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Insert Y Value");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Insert Y Value");
				else
					func_195612_c(null);
			}
		};
		TelepotGuiGui.guistate.put("text:Yinput", Yinput);
		Yinput.func_146203_f(32767);
		this.field_230705_e_.add(this.Yinput);
		Zinput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 2, this.field_147009_r + 111, 120, 20, new StringTextComponent("Insert Z Value")) {
			{
				func_195612_c("Insert Z Value");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Insert Z Value");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Insert Z Value");
				else
					func_195612_c(null);
			}
		};
		TelepotGuiGui.guistate.put("text:Zinput", Zinput);
		Zinput.func_146203_f(32767);
		this.field_230705_e_.add(this.Zinput);
		// Here "B" is index 1, while in TeleportGUIOldGuiWindow it is index 4, so the two handlers
		// do not share index meanings.
		this.func_230480_a_(new Button(this.field_147003_i + 54, this.field_147009_r + 136, 65, 20, new StringTextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new TelepotGuiGui.ButtonPressedMessage(0, x, y, z));
			TelepotGuiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 136, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new TelepotGuiGui.ButtonPressedMessage(1, x, y, z));
			TelepotGuiGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
