/*
 * Draws a client-side screen with a panel texture and a wallpaper image, and offers nine labelled
 * buttons. The constructor copies the world, the x, y, z position and the entity from the
 * BackGroundAppGUIGui.GuiContainerMod it receives, and sets the two sizes that func_230450_a_
 * centres. func_231158_b_ adds the buttons. Each click sends a
 * BackGroundAppGUIGui.ButtonPressedMessage with the button's index and the stored position through
 * JustaphoneMod.PACKET_HANDLER, then runs BackGroundAppGUIGui.handleButtonAction on the client
 * with the same values. func_231158_b_ sets a Minecraft flag to true and func_231164_f_ sets it
 * back to false.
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
public class BackGroundAppGUIGuiWindow extends ContainerScreen<BackGroundAppGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * These are copied once from the container, and every button click sends x, y, z and entity
	 * unchanged, both in the message and to handleButtonAction.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public BackGroundAppGUIGuiWindow(BackGroundAppGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes feed the centring in func_230450_a_. At 125 by 165, the wallpaper drawn
		// at offsets 5, 6 with size 115 by 152 ends at 120 and 158, which is inside the panel.
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/back_ground_app_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call before super and the one after it bracket super's drawing, so whatever
		// func_230459_a_ draws lands over whatever super draws.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// This resets the tint to opaque white and turns on standard alpha blending, so textures
		// keep their own colours and transparent pixels show what lies beneath. Blending is
		// switched off again at the end so that later drawing is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Taking half the leftover space on each axis puts the panel in the middle. With
		// field_230708_k_ at 427 and a width of 125, k is (427 - 125) / 2 = 151. Integer division
		// drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The wallpaper is placed from field_147003_i and field_147009_r rather than from k and l.
		// It is drawn after the panel, so it lies on top of it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/wallpaper.png"));
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 6, 0, 0, 115, 152, 115, 152);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here by calling func_71053_j on the player and returning true,
		// so super never sees it. Every other key falls through to super.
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
		// This clears the flag that func_231158_b_ sets to true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The flag is set to true each time this runs, and func_231164_f_ sets it back to false.
		minecraft.field_195559_v.func_197967_a(true);
		// Each button is placed at offsets from field_147003_i and field_147009_r, read after
		// super returns. Buttons are told apart by the index passed to the message and to
		// handleButtonAction, not by label or position: Regular is index 2 yet sits above Red at
		// index 0.
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 58, 40, 20, new StringTextComponent("Red"), e -> {
			// The message goes out first and the local action runs second with identical
			// arguments, so the server and the client receive the same index and position.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIGui.ButtonPressedMessage(0, x, y, z));
			BackGroundAppGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// B sits at vertical offset 140, below both columns of colour buttons, which run from 34
		// down to 108 + 20 = 128.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 140, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIGui.ButtonPressedMessage(1, x, y, z));
			BackGroundAppGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 34, 40, 20, new StringTextComponent("Regular"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIGui.ButtonPressedMessage(2, x, y, z));
			BackGroundAppGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 83, 40, 20, new StringTextComponent("Blue"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIGui.ButtonPressedMessage(3, x, y, z));
			BackGroundAppGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 108, 40, 20, new StringTextComponent("Green"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIGui.ButtonPressedMessage(4, x, y, z));
			BackGroundAppGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 71, this.field_147009_r + 58, 40, 20, new StringTextComponent("White"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIGui.ButtonPressedMessage(5, x, y, z));
			BackGroundAppGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		// This button is 50 wide instead of 40 and is shifted left to offset 65, so it ends at 115
		// inside the 125-wide panel.
		this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 34, 50, 20, new StringTextComponent("Minecraft"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIGui.ButtonPressedMessage(6, x, y, z));
			BackGroundAppGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 71, this.field_147009_r + 83, 40, 20, new StringTextComponent("Black"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIGui.ButtonPressedMessage(7, x, y, z));
			BackGroundAppGUIGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 71, this.field_147009_r + 108, 40, 20, new StringTextComponent("Purple"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIGui.ButtonPressedMessage(8, x, y, z));
			BackGroundAppGUIGui.handleButtonAction(entity, 8, x, y, z);
		}));
	}
}
