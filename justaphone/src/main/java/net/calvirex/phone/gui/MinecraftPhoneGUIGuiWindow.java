/*
 * Builds the client-side phone home screen over a MinecraftPhoneGUIGui.GuiContainerMod. The
 * constructor copies the container's world, position and entity and fixes the panel size. The
 * background pass centers the phone texture and lays a second image over it, and the init pass
 * adds thirteen labeled buttons. Each button forwards its index and the stored x, y, z to the
 * server through JustaphoneMod.PACKET_HANDLER and also to MinecraftPhoneGUIGui.handleButtonAction
 * on this side. The flag on field_195559_v is set to true in init and back to false on close, so
 * those two overrides work as a pair.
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

@OnlyIn(value = Dist.CLIENT)
public class MinecraftPhoneGUIGuiWindow extends ContainerScreen<MinecraftPhoneGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container; every button handler captures these values and sends them
	 * unchanged in its message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public MinecraftPhoneGUIGuiWindow(MinecraftPhoneGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 120 by 156, which the background pass centers against field_230708_k_ and
		// field_230709_l_: with values 320 and 240, k = (320 - 120) / 2 = 100 and l = (240 - 156)
		// / 2 = 42.
		this.field_146999_f = 120;
		this.field_147000_g = 156;
	}
	/**
	 * Static and shared by all instances; it is bound again on every background pass because the
	 * overlay binding replaces it each frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/minecraft_phone_gui.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: func_230446_a_ draws first and lies underneath, the
		// superclass pass comes next, and func_230459_a_ is drawn last, over everything else.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The color is reset to opaque white so leftover state does not tint the textures, and
		// blending stays on only for these two blits before it is disabled again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit samples whichever texture is currently bound, so the panel must be bound here
		// and the overlay rebound before the second blit.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The source region starts at 0, 0 and the texture size equals the panel size, so the
		// whole image is drawn once, unscaled, at k, l.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/minecraftbackgroundgui.png"));
		// The overlay is anchored on field_147003_i and field_147009_r, the same offsets the
		// buttons use. It is shifted one pixel left and is 121 by 157, one pixel larger each way
		// than the panel.
		this.func_238463_a_(ms, this.field_147003_i + -1, this.field_147009_r + 0, 0, 0, 121, 157, 121, 157);
		
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and reports the key as handled; every
		// other key goes to the superclass.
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
		this.field_230712_o_.func_238421_b_(ms, "PhoneDev", 28f, 140f, -1);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the true set in init; removing either call leaves the flag in the wrong state
		// after this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// All positions are offsets from field_147003_i and field_147009_r, so the grid follows
		// the panel on resize. The only value that differs between handlers is the index, and both
		// calls in a handler must carry the same index.
		this.func_230480_a_(new Button(this.field_147003_i + 81, this.field_147009_r + 31, 30, 20, new StringTextComponent("Music"), e -> {
			// The message goes to the server first, then the same index and position are applied
			// locally.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(0, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 46, this.field_147009_r + 31, 30, 20, new StringTextComponent("About"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(1, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 31, 35, 20, new StringTextComponent("Calc"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(2, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// The row at y 78 is packed edge to edge: Bank spans 2 to 47, Cords 49 to 84 and Eats 85
		// to 115.
		this.func_230480_a_(new Button(this.field_147003_i + 49, this.field_147009_r + 78, 35, 20, new StringTextComponent("Cords"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(3, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 85, this.field_147009_r + 78, 30, 20, new StringTextComponent("Eats"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(4, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 78, 45, 20, new StringTextComponent("Bank"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(5, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 53, 65, 20, new StringTextComponent("BuyItems"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(6, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 100, 50, 20, new StringTextComponent("PlayTimer"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(7, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 100, 50, 20, new StringTextComponent("Weather"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(8, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 8, x, y, z);
		}));
		// The top row at y 7 holds BackGround from 6 to 61 and Teleport from 62 to 112, with
		// indices 9 and 11.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 55, 20, new StringTextComponent("BackGround"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(9, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 53, 45, 20, new StringTextComponent("Appstore"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(10, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 10, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 7, 50, 20, new StringTextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(11, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 11, x, y, z);
		}));
		// PattyClicker takes the last index, 12, on its own row at y 121, spanning 22 to 92.
		this.func_230480_a_(new Button(this.field_147003_i + 22, this.field_147009_r + 121, 70, 20, new StringTextComponent("PattyClicker"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MinecraftPhoneGUIGui.ButtonPressedMessage(12, x, y, z));
			MinecraftPhoneGUIGui.handleButtonAction(entity, 12, x, y, z);
		}));
	}
}
