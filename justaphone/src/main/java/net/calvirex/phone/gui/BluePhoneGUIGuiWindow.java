/*
 * Client-only screen for BluePhoneGUIGui.GuiContainerMod. Its constructor copies the container's
 * world, position and entity, and sets the two size fields to 120 and 156. It draws two textured
 * layers and one fixed text label. func_231158_b_ adds thirteen buttons with ids 0 to 12. Each
 * click sends a ButtonPressedMessage with its id and the stored x, y, z to the server through
 * JustaphoneMod.PACKET_HANDLER, and also calls BluePhoneGUIGui.handleButtonAction locally with the
 * same arguments. Key code 256 closes the screen through the player.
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

/**
 * The generic parameter ties this screen to BluePhoneGUIGui.GuiContainerMod, whose world, x, y, z
 * and entity fields the constructor reads.
 */
@OnlyIn(Dist.CLIENT)
public class BluePhoneGUIGuiWindow extends ContainerScreen<BluePhoneGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * The position is copied once from the container, and every button handler sends these values,
	 * so they reflect the container as it was when the screen was built.
	 */
	private int x, y, z;
	/**
	 * Passed to handleButtonAction on every click; it is set only from the container.
	 */
	private PlayerEntity entity;
	public BluePhoneGUIGuiWindow(BluePhoneGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are read back in func_230450_a_ to place and stretch the main texture, so
		// changing them moves and resizes it together.
		this.field_146999_f = 120;
		this.field_147000_g = 156;
	}
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/blue_phone_gui.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The default background is drawn first and the parent's content next, and func_230459_a_
		// runs last so its output sits on top.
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
		// k and l split the free space evenly: with field_230708_k_ = 400 and field_146999_f =
		// 120, k = (400 - 120) / 2 = 140, and integer division drops any odd pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The texture size arguments equal the draw size, so the 120 by 156 image is drawn at
		// one-to-one scale from its top-left corner.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// A second image is bound and drawn after the first, so it is layered over it. It is
		// placed from field_147003_i and field_147009_r rather than k and l, shifted one pixel
		// left and one down, and drawn one pixel larger each way at 121 by 157.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/bluebackgroundgui.png"));
		this.func_238463_a_(ms, this.field_147003_i -1, this.field_147009_r + 1, 0, 0, 121, 157, 121, 157);
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here: the player closes the screen, and returning true stops
		// the key from reaching the parent handler. Every other key goes to super.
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
		// Draws a fixed string at offset 28, 140, with -1 passed as the colour argument.
		this.field_230712_o_.func_238421_b_(ms, "ExampleUser", 28, 140, -1);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) call made in func_231158_b_, so the two calls must stay
		// paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Enabled every time the screen is set up; func_231164_f_ turns it off again.
		minecraft.field_195559_v.func_197967_a(true);
		// Each button's meaning is fixed by the integer in its message, not by its order or
		// position. Both the server and handleButtonAction rely on that number, so relabelling a
		// button must keep its id. Positions are offsets from field_147003_i and field_147009_r,
		// which are read after the super call.
		this.func_230480_a_(new Button(this.field_147003_i + 81, this.field_147009_r + 31, 30, 20, new StringTextComponent("Music"), e -> {
			// Sends the click to the server and then runs the same handler on this side, so one
			// click triggers handleButtonAction on both sides.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(0, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 46, this.field_147009_r + 31, 30, 20, new StringTextComponent("About"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(1, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 31, 35, 20, new StringTextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(2, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 49, this.field_147009_r + 78, 35, 20, new StringTextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(3, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 85, this.field_147009_r + 78, 30, 20, new StringTextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(4, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 78, 45, 20, new StringTextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(5, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 53, 65, 20, new StringTextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(6, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 100, 50, 20, new StringTextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(7, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 100, 50, 20, new StringTextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(8, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 55, 20, new StringTextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(9, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 53, 45, 20, new StringTextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(10, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 10, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 7, 50, 20, new StringTextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(11, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 11, x, y, z);
		}));
		// The last button, id 12, is the widest at 70 and sits lowest, at vertical offset 121.
		this.func_230480_a_(new Button(this.field_147003_i + 25, this.field_147009_r + 121, 70, 20, new StringTextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BluePhoneGUIGui.ButtonPressedMessage(12, x, y, z));
			BluePhoneGUIGui.handleButtonAction(entity, 12, x, y, z);
		}));
	}
}
