/*
 * Client-side calculator screen that draws a centred 125x165 panel with a 115x152 overlay, prints
 * the world's shared calculatorDisplay value, and lays out seventeen buttons. Each button sends a
 * ButtonPressedMessage with its id (0 to 16) and the stored block position to the server, then
 * runs CalculatorGuiGui.handleButtonAction with the same arguments on the client. World, position
 * and player are copied from the container at construction, and the button lambdas read them on
 * each click. Keyboard repeat is switched on in init and off again on close.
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
public class CalculatorGuiGuiWindow extends ContainerScreen<CalculatorGuiGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor; the button lambdas read x, y, z and entity on
	 * each click, and the foreground text reads world every frame.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The 125 by 165 size set below drives both the background blit and the centring arithmetic.
	 */
	public CalculatorGuiGuiWindow(CalculatorGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/calculator_gui.png");
	/**
	 * The dimmed backdrop comes first, then the superclass draws the container, widgets and
	 * foreground text, and the tooltip goes last so it stays on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	/**
	 * Resets the colour to opaque white so an earlier tint does not carry over, and keeps alpha
	 * blending on only for the two blits.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel, e.g. a 480-pixel-wide screen gives (480 - 125) / 2 = 177 with integer
		// division; the height is handled the same way with 165.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The overlay is placed from the GUI's left and top offsets, 5 right and 3 down, rather
		// than from k and l.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/calgui2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 3, 0, 0, 115, 152, 115, 152);
        RenderSystem.disableBlend();
	}
	/**
	 * Key 256 is GLFW's Escape: it closes the screen through the player and is reported as
	 * handled, and other keys go to the superclass.
	 */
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
	/**
	 * Foreground coordinates are relative to the GUI origin; string concatenation turns the shared
	 * value into text whatever its type.
	 */
	@Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, ""+((JustaphoneModVariables.MapVariables.get(world)).calculatorDisplay)+"", 10, 16, -1);
	}
	@Override
    public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	/**
	 * The superclass call comes first because it recomputes the left and top offsets that every
	 * button position below is measured from.
	 */
	@Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Digits sit in two 30-pixel columns at offsets 7 and 41, two per row, with rows climbing
		// as the digits rise, from 118 for 0 and 1 up to 28 for 8 and 9.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 118, 30, 20, new StringTextComponent("0"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(0, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 41, this.field_147009_r + 118, 30, 20, new StringTextComponent("1"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(1, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 94, 30, 20, new StringTextComponent("2"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(2, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 41, this.field_147009_r + 94, 30, 20, new StringTextComponent("3"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(3, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 71, 30, 20, new StringTextComponent("4"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(4, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 41, this.field_147009_r + 71, 30, 20, new StringTextComponent("5"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(5, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 49, 30, 20, new StringTextComponent("6"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(6, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 41, this.field_147009_r + 49, 30, 20, new StringTextComponent("7"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(7, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 28, 30, 20, new StringTextComponent("8"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(8, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 41, this.field_147009_r + 28, 30, 20, new StringTextComponent("9"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(9, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 9, x, y, z);
		}));
		// Id 10 ("B") is set apart at the bottom left.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 139, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(10, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 10, x, y, z);
		}));
		// Ids 11 to 14 (+, -, x, ÷) share the right column at offset 89, stacked upward from 112
		// to 32.
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 112, 30, 20, new StringTextComponent("+"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(11, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 11, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 86, 30, 20, new StringTextComponent("-"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(12, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 12, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 59, 30, 20, new StringTextComponent("x"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(13, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 13, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 32, 30, 20, new StringTextComponent("÷"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(14, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 14, x, y, z);
		}));
		// In the same column, "=" (id 15) is lowest at 135 and "C" (id 16) highest at 7.
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 135, 30, 20, new StringTextComponent("="), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(15, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 15, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 7, 30, 20, new StringTextComponent("C"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new CalculatorGuiGui.ButtonPressedMessage(16, x, y, z));
			CalculatorGuiGui.handleButtonAction(entity, 16, x, y, z);
		}));
	}
}
