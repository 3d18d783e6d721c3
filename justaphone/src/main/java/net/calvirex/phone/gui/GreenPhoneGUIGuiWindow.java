/*
 * Client-only home screen of a 120 by 156 container panel: it draws the green_phone_gui texture,
 * covers it with greenbackgroundgui, prints a fixed name and lays out thirteen labelled buttons.
 * World, coordinates and player come from the container at construction. Every button follows one
 * pattern: its id, 0 to 12 in the order the buttons are added, goes to the server in a
 * GreenPhoneGUIGui.ButtonPressedMessage and, with the same coordinates, to
 * GreenPhoneGUIGui.handleButtonAction on the client.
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
public class GreenPhoneGUIGuiWindow extends ContainerScreen<GreenPhoneGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public GreenPhoneGUIGuiWindow(GreenPhoneGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Smaller than the clock screens' 125 by 165; every button and text offset below is
		// measured from this panel's corner and fits within its 120 width.
		this.field_146999_f = 120;
		this.field_147000_g = 156;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/green_phone_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		// Worked case: a 427 by 240 screen places the panel at ((427 - 120) / 2, (240 - 156) / 2)
		// = (153, 42).
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/greenbackgroundgui.png"));
		// Starting one pixel left at 121 by 157, this layer covers the whole 120 by 156 panel plus
		// one column to the left and one row below; with blending on, only its transparent pixels
		// let the first texture show.
		this.func_238463_a_(ms, this.field_147003_i - 1, this.field_147009_r + 0, 0, 0, 121, 157, 121, 157);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape; the press closes the screen through the player and is reported as
		// handled.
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
		// Drawn at 28, 140 relative to the panel, just under the lowest button, which spans 120 to
		// 140 down.
		this.field_230712_o_.func_238421_b_(ms, "ExampleUser", 28, 140, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat is switched on here and back off in func_231164_f_; the inherited init runs
		// first so field_147003_i and field_147009_r are set before any button uses them.
		minecraft.field_195559_v.func_197967_a(true);
		// Ids follow insertion order, not screen layout: the top row at y 7 holds ids 9 and 11,
		// and the row at y 31 holds 2, 1 and 0 from left to right. The message and handler receive
		// only the id, so renumbering a button changes what it is reported as.
		this.func_230480_a_(new Button(this.field_147003_i + 81, this.field_147009_r + 31, 30, 20, new StringTextComponent("Music"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(0, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 46, this.field_147009_r + 31, 30, 20, new StringTextComponent("About"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(1, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 31, 35, 20, new StringTextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(2, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 49, this.field_147009_r + 78, 35, 20, new StringTextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(3, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 85, this.field_147009_r + 78, 30, 20, new StringTextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(4, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		// Row at y 78: Bank spans 2 to 47, Cords 49 to 84 and Eats 85 to 115, all inside the
		// 120-wide panel without overlapping.
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 78, 45, 20, new StringTextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(5, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		// BuyItems spans 50 to 115, sharing the y 53 row with Appstore (id 10), which ends at 49.
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 53, 65, 20, new StringTextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(6, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 100, 50, 20, new StringTextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(7, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 100, 50, 20, new StringTextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(8, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 55, 20, new StringTextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(9, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 53, 45, 20, new StringTextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(10, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 10, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 7, 50, 20, new StringTextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(11, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 11, x, y, z);
		}));
		// The lowest widget spans 23 to 93 across and 120 to 140 down; its bottom edge meets the
		// row where the name text is drawn.
		this.func_230480_a_(new Button(this.field_147003_i + 23, this.field_147009_r + 120, 70, 20, new StringTextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new GreenPhoneGUIGui.ButtonPressedMessage(12, x, y, z));
			GreenPhoneGUIGui.handleButtonAction(entity, 12, x, y, z);
		}));
	}
}
