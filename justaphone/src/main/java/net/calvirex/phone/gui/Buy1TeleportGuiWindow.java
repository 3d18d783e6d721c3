/*
 * Client-only screen for Buy1TeleportGui.GuiContainerMod. It draws a 176 by 166 background,
 * overlays a 16 by 16 ender pearl image, and prints three fixed lines of text. The constructor
 * copies the container's world, position and entity. func_231158_b_ adds three buttons with ids 0,
 * 1 and 2, and each click sends a ButtonPressedMessage with that id and the stored position to the
 * server and also calls Buy1TeleportGui.handleButtonAction locally. Key code 256 closes the screen
 * through the player.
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
public class Buy1TeleportGuiWindow extends ContainerScreen<Buy1TeleportGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public Buy1TeleportGuiWindow(Buy1TeleportGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Read by func_230450_a_ for both the placement and the drawn size of the main texture.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/buy_1_teleport.png");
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
		// Worked example: a field_230708_k_ of 427 gives k = (427 - 176) / 2 = 125, with the half
		// pixel dropped by integer division.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Bound after the main texture, so the pearl is drawn over it at offset 41, 34. Source and
		// draw sizes are both 16, so it is not scaled.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/ender_pearl.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 34, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Returning true keeps key code 256 from reaching the parent key handler.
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
		// Coordinates are relative to the screen area. The lines are drawn in the order given
		// rather than top to bottom, since the one at y 7 comes last.
		this.field_230712_o_.func_238421_b_(ms, "Insert 1 Ender Pearl", 35, 20, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Or", 43, 51, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "To Open The Teleporter", 31, 7, -12829636);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the true call in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// What id 0 does is decided by handleButtonAction and by the server's handling of the
		// message; this screen only reports the click.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 60, 100, 20, new StringTextComponent("Use Cash ($100)"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Buy1TeleportGui.ButtonPressedMessage(0, x, y, z));
			Buy1TeleportGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 100, this.field_147009_r + 36, 65, 20, new StringTextComponent("Open App"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Buy1TeleportGui.ButtonPressedMessage(1, x, y, z));
			Buy1TeleportGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Id 2 shares the row at offset 60 with id 0, near the right edge: 135 + 30 = 165, inside
		// the 176-wide area.
		this.func_230480_a_(new Button(this.field_147003_i + 135, this.field_147009_r + 60, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Buy1TeleportGui.ButtonPressedMessage(2, x, y, z));
			Buy1TeleportGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
