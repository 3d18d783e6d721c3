/*
 * Draws a client-side home screen: a panel texture covered by a background image, a fixed name
 * label, and thirteen buttons. The constructor copies the world, position and entity from
 * BlackPhoneGUIGui.GuiContainerMod and sets the 120 by 156 sizes that func_230450_a_ centres. Each
 * button click sends a BlackPhoneGUIGui.ButtonPressedMessage carrying the button's index, 0
 * through 12, and the stored x, y, z through JustaphoneMod.PACKET_HANDLER. It then calls
 * BlackPhoneGUIGui.handleButtonAction on the client with the same values. func_231158_b_ sets a
 * Minecraft flag to true and func_231164_f_ sets it back to false.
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
public class BlackPhoneGUIGuiWindow extends ContainerScreen<BlackPhoneGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public BlackPhoneGUIGuiWindow(BlackPhoneGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With field_230708_k_ at 320, the panel's left edge k works out to (320 - 120) / 2 = 100.
		this.field_146999_f = 120;
		this.field_147000_g = 156;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/black_phone_gui.png");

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
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The second image is drawn at offsets 0, 0 with size 121 by 157, after the panel texture,
		// so it lies over it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/blackbackgroundgui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 121, 157, 121, 157);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed by calling func_71053_j on the player and returning true. All
		// other keys fall through to super.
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
		// The name is a fixed string and is not read from the player or the entity. It sits at y
		// 140, right where the last button row ends (120 + 20).
		this.field_230712_o_.func_238421_b_(ms, "ExampleUser", 28, 140, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This clears the flag that func_231158_b_ sets to true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The flag is set to true on each run, and func_231164_f_ sets it back to false.
		minecraft.field_195559_v.func_197967_a(true);
		// Indices follow no on-screen order. From the top, the rows are BackGround 9 and Teleport
		// 11 at 7; Calc 2, About 1 and Music 0 at 31; Appstore 10 and BuyItems 6 at 53; Bank 5,
		// Cords 3 and Eats 4 at 78; PlayTimer 7 and Weather 8 at 100; and PattyClicker 12 at 120.
		// A new button given an index already in use would send the same message and local call as
		// the existing one.
		this.func_230480_a_(new Button(this.field_147003_i + 81, this.field_147009_r + 31, 30, 20, new StringTextComponent("Music"), e -> {
			// The server message goes first and the local handleButtonAction second, both with the
			// same index and stored position.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(0, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 46, this.field_147009_r + 31, 30, 20, new StringTextComponent("About"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(1, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// On this row, Calc spans 5 to 40, About 46 to 76 and Music 81 to 111, all within the
		// 120-wide panel.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 31, 35, 20, new StringTextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(2, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 49, this.field_147009_r + 78, 35, 20, new StringTextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(3, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 85, this.field_147009_r + 78, 30, 20, new StringTextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(4, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		// On this row, Bank spans 2 to 47, Cords 49 to 84 and Eats 85 to 115.
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 78, 45, 20, new StringTextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(5, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 53, 65, 20, new StringTextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(6, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 100, 50, 20, new StringTextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(7, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 100, 50, 20, new StringTextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(8, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 55, 20, new StringTextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(9, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 53, 45, 20, new StringTextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(10, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 10, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 7, 50, 20, new StringTextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(11, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 11, x, y, z);
		}));
		// PattyClicker spans 24 to 94, so its centre is at 59, one pixel left of the panel's
		// middle at 60.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 120, 70, 20, new StringTextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BlackPhoneGUIGui.ButtonPressedMessage(12, x, y, z));
			BlackPhoneGUIGui.handleButtonAction(entity, 12, x, y, z);
		}));
	}
}
