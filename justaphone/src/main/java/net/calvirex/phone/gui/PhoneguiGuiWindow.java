/*
 * Shows the phone's home screen, a 120 by 156 panel with fourteen labeled buttons, each reporting
 * its own index from 0 to 13. A press sends PhoneguiGui.ButtonPressedMessage with that index and
 * the container's coordinates through JustaphoneMod.PACKET_HANDLER. It then calls
 * PhoneguiGui.handleButtonAction with the same arguments on the client, so that handler decides
 * what each button does. The background combines the base texture with the phone background, and a
 * fixed line of text is drawn over it. The keyboard setting enabled when the buttons are added is
 * disabled when the screen closes.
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
public class PhoneguiGuiWindow extends ContainerScreen<PhoneguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public PhoneguiGuiWindow(PhoneguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are smaller than the app screens' 125 by 165, and they set both the
		// centering and the area of the base texture that is drawn.
		this.field_146999_f = 120;
		this.field_147000_g = 156;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/phonegui.png");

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
		// For a 427 by 240 area, k = (427 - 120) / 2 = 153 and l = (240 - 156) / 2 = 42, with the
		// half pixels dropped.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/phonebackground.png"));
		// Drawn one pixel up and left of field_147003_i and field_147009_r at 121 by 157, which is
		// one pixel wider and taller than the panel size set in the constructor.
		func_238463_a_(ms, this.field_147003_i - 1, this.field_147009_r - 1, 0, 0, 121, 157, 121, 157);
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
		// Fixed text, redrawn on every frame and not read from any variable.
		field_230712_o_.func_238421_b_(ms, "ExampleDev", 30, 143, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Enabled here, and func_231164_f_ passes false to the same setting when the screen
		// closes.
		minecraft.field_195559_v.func_197967_a(true);
		// Indices follow the order in which buttons are added, not their place on screen: Music at
		// the bottom right is 0, while Lock at the top is 11. PhoneguiGui.handleButtonAction picks
		// its action by these numbers, so renumbering a button changes what it does.
		this.func_230480_a_(new Button(this.field_147003_i + 72, this.field_147009_r + 122, 30, 20, new StringTextComponent("Music"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(0, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 31, 35, 20, new StringTextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(1, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 49, this.field_147009_r + 78, 35, 20, new StringTextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(2, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 85, this.field_147009_r + 78, 30, 20, new StringTextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(3, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Bank, Cords and Eats share row 78 side by side, spanning 2 to 47, 49 to 84 and 85 to 115
		// across.
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 78, 45, 20, new StringTextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(4, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 53, 65, 20, new StringTextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(5, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 100, 50, 20, new StringTextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(6, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 100, 50, 20, new StringTextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(7, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 55, 20, new StringTextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(8, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 8, x, y, z);
		}));
		// Appstore and BuyItems share row 53, spanning 4 to 49 and 50 to 115 across.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 53, 45, 20, new StringTextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(9, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 7, 50, 20, new StringTextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(10, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 10, x, y, z);
		}));
		// The negative offset puts Lock 22 above field_147009_r, so this 20-high button ends 2
		// above that line, outside the panel's top edge.
		this.func_230480_a_(new Button(this.field_147003_i + 38, this.field_147009_r - 22, 45, 20, new StringTextComponent("Lock"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(11, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 11, x, y, z);
		}));
		// PattyClicker and Music share row 122, with PattyClicker spanning 2 to 67 and Music
		// starting at 72.
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 122, 65, 20, new StringTextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(12, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 12, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 48, this.field_147009_r + 30, 65, 20, new StringTextComponent("Settings"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PhoneguiGui.ButtonPressedMessage(13, x, y, z));
			PhoneguiGui.handleButtonAction(entity, 13, x, y, z);
		}));
	}
}
