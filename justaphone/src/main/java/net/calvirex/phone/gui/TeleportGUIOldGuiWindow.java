/*
 * Shows a client-side container screen with three text fields and five buttons drawn over two
 * stacked textures. func_231158_b_ creates the X, Y and Z fields and puts each into
 * TeleportGUIOldGui.guistate under "text:Xinput", "text:Yinput" and "text:Zinput". It also adds
 * buttons that send indices 0 to 4 to the server and call TeleportGUIOldGui.handleButtonAction
 * locally with the same index. The drawing, key and per-tick methods use the three fields
 * directly, so func_231158_b_ must run before any of them or they throw NullPointerException. The
 * constructor copies the container's world, x/y/z and player and fixes the 125 by 178 size.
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
public class TeleportGUIOldGuiWindow extends ContainerScreen<TeleportGUIOldGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container in the constructor and sent unchanged with every button index.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Package-visible, null until the first func_231158_b_ call, and replaced by a new widget on
	 * every later call.
	 */
	TextFieldWidget Xinput;
	TextFieldWidget Yinput;
	TextFieldWidget Zinput;

	public TeleportGUIOldGuiWindow(TeleportGUIOldGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 125;
		// This screen is 178 tall, so centring gives, for field_230709_l_ = 265, l = (265 - 178) /
		// 2 = 43, since 43.5 is truncated.
		this.field_147000_g = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/teleport_gui_old.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The three fields are drawn explicitly and last, after func_230459_a_.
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
		// The second texture is placed at offset (5, 22) from field_147003_i and field_147009_r,
		// not at the centred k and l.
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 22, 0, 0, 115, 152, 115, 152);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Escape is checked first, so it closes the screen whatever func_230999_j_ reports. After
		// that, the first field in X, Y, Z order whose func_230999_j_ is true gets the key and its
		// result is returned, so at most one field sees each key and the inherited handler is
		// skipped.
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
		// After the inherited method, func_146178_a is called once on each field, in X, Y, Z
		// order.
		Xinput.func_146178_a();
		Yinput.func_146178_a();
		Zinput.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The message is split over two calls, 9 units apart vertically; the second string starts
		// with a space.
		this.field_230712_o_.func_238421_b_(ms, "Max Is 500 Blocks", 20, 2, -12829636);
		this.field_230712_o_.func_238421_b_(ms, " Per Direction", 24, 11, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set on field_195559_v in func_231158_b_, after the inherited cleanup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each field is an anonymous subclass. Its initializer passes "Insert X Value" to
		// func_195612_c. Both overrides call the inherited method first, then pass that string
		// again if func_146179_b() is empty, or null if not, so func_195612_c follows every change
		// made through either path.
		Xinput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 2, this.field_147009_r + 21, 120, 20, new StringTextComponent("Insert X Value")) {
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
		// A new widget object is put under this key on each call, and nothing copies the previous
		// field's text into it.
		TeleportGUIOldGui.guistate.put("text:Xinput", Xinput);
		Xinput.func_146203_f(32767);
		// Added to field_230705_e_ on top of the explicit calls the other methods make on Xinput.
		this.field_230705_e_.add(this.Xinput);
		Yinput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 2, this.field_147009_r + 67, 120, 20, new StringTextComponent("Insert Y Value")) {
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
		TeleportGUIOldGui.guistate.put("text:Yinput", Yinput);
		Yinput.func_146203_f(32767);
		this.field_230705_e_.add(this.Yinput);
		Zinput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 2, this.field_147009_r + 110, 120, 20, new StringTextComponent("Insert Z Value")) {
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
		TeleportGUIOldGui.guistate.put("text:Zinput", Zinput);
		Zinput.func_146203_f(32767);
		this.field_230705_e_.add(this.Zinput);
		// Indices do not follow X, Y, Z order: 0 is "Teleport", 1 is "Use Current Y", 2 is "Use
		// Current X", 3 is "Use Current Z" and 4 is "B", so changing a label means checking the
		// index that handleButtonAction receives.
		this.func_230480_a_(new Button(this.field_147003_i + 56, this.field_147009_r + 154, 65, 20, new StringTextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new TeleportGUIOldGui.ButtonPressedMessage(0, x, y, z));
			TeleportGUIOldGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 88, 90, 20, new StringTextComponent("Use Current Y"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new TeleportGUIOldGui.ButtonPressedMessage(1, x, y, z));
			TeleportGUIOldGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 16, this.field_147009_r + 44, 90, 20, new StringTextComponent("Use Current X"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new TeleportGUIOldGui.ButtonPressedMessage(2, x, y, z));
			TeleportGUIOldGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 16, this.field_147009_r + 131, 90, 20, new StringTextComponent("Use Current Z"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new TeleportGUIOldGui.ButtonPressedMessage(3, x, y, z));
			TeleportGUIOldGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Shares the bottom row (y offset 154) with "Teleport", at the left edge.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 154, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new TeleportGUIOldGui.ButtonPressedMessage(4, x, y, z));
			TeleportGUIOldGui.handleButtonAction(entity, 4, x, y, z);
		}));
	}
}
