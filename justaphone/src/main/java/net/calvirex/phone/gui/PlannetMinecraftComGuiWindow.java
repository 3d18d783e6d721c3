/*
 * Shows a 125 by 165 page whose picture is a single image layered over the base texture, with one
 * button at the bottom left. That button sends PlannetMinecraftComGui.ButtonPressedMessage with
 * index 0 and the coordinates copied from the container through JustaphoneMod.PACKET_HANDLER. It
 * then calls PlannetMinecraftComGui.handleButtonAction locally with the same values. The keyboard
 * setting turned on when the button is added is turned off when the screen closes.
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
public class PlannetMinecraftComGuiWindow extends ContainerScreen<PlannetMinecraftComGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public PlannetMinecraftComGuiWindow(PlannetMinecraftComGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/plannet_minecraft_com.png");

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
		// Centers the panel with integer division: a 325 by 245 area gives k = 100 and l = 40.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/plannetminecraft.png"));
		// The 115 by 152 image is drawn whole from its top-left corner, 5 right of field_147003_i
		// and level with field_147009_r.
		func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 0, 0, 0, 115, 152, 115, 152);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true keeps Escape from reaching the superclass handler once the close call
			// has run.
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
	 * Left empty, so the page draws no text of its own.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0 is all the handlers receive to identify this press; it goes to the server first
		// and is then handled on the client.
		this.func_230480_a_(new Button(this.field_147003_i + 3, this.field_147009_r + 141, 30, 20, new StringTextComponent("<"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PlannetMinecraftComGui.ButtonPressedMessage(0, x, y, z));
			PlannetMinecraftComGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
