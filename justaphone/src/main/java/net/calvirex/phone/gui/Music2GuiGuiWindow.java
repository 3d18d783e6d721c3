/*
 * Renders the second music screen. It draws a centered panel with an inset image and adds eight
 * buttons with indices 0 to 7, each sending its index and the stored x, y, z to the server and to
 * Music2GuiGui.handleButtonAction. Labels repeat (four Play, two ?), so only the index tells the
 * handlers apart. The foreground pass draws no text.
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
public class Music2GuiGuiWindow extends ContainerScreen<Music2GuiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public Music2GuiGuiWindow(Music2GuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 125 by 165, centered with integer division, e.g. k = (320 - 125) / 2 = 97
		// on a 320-wide screen.
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/music_2_gui.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The color is reset so leftover state does not tint the images; blending is turned on
		// here and off after both blits.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel texture is bound before the first blit and replaced by the overlay binding
		// before the second, since each blit draws whatever is bound.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/2musicgui.png"));
		// The inset is 5, 6 at 115 by 152: 6 + 152 = 158, which leaves 7 pixels at the bottom of
		// the 165-high panel.
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 6, 0, 0, 115, 152, 115, 152);
		
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and returns true; other keys go to the
		// superclass.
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
		// Resets the flag that init sets to true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set after the superclass init; the buttons below are offsets from field_147003_i and
		// field_147009_r, so they follow the panel on resize.
		minecraft.field_195559_v.func_197967_a(true);
		// The two ? buttons sit at the top right (y 8) and bottom right (y 135) with indices 0 and
		// 1. Swapping an index swaps the action, whatever the label says.
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 8, 30, 20, new StringTextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music2GuiGui.ButtonPressedMessage(0, x, y, z));
			Music2GuiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 135, 30, 20, new StringTextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music2GuiGui.ButtonPressedMessage(1, x, y, z));
			Music2GuiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// B and Stop Music share the bottom row at y 135 with the second ? button, using indices 2
		// and 4.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 135, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music2GuiGui.ButtonPressedMessage(2, x, y, z));
			Music2GuiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// The four Play buttons at y 30, 56, 79 and 103 carry indices 3, 5, 6 and 7; index 4
		// belongs to Stop Music. The one at y 79 sits at x 85 instead of 76.
		this.func_230480_a_(new Button(this.field_147003_i + 76, this.field_147009_r + 30, 35, 20, new StringTextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music2GuiGui.ButtonPressedMessage(3, x, y, z));
			Music2GuiGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 135, 60, 20, new StringTextComponent("Stop Music"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music2GuiGui.ButtonPressedMessage(4, x, y, z));
			Music2GuiGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 76, this.field_147009_r + 56, 35, 20, new StringTextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music2GuiGui.ButtonPressedMessage(5, x, y, z));
			Music2GuiGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 85, this.field_147009_r + 79, 35, 20, new StringTextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music2GuiGui.ButtonPressedMessage(6, x, y, z));
			Music2GuiGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 76, this.field_147009_r + 103, 35, 20, new StringTextComponent("Play"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new Music2GuiGui.ButtonPressedMessage(7, x, y, z));
			Music2GuiGui.handleButtonAction(entity, 7, x, y, z);
		}));
	}
}
