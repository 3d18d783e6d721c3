/*
 * Shows a client-side container screen with seven buttons drawn over two stacked textures. The
 * constructor copies the container's world, x/y/z and player and fixes the 125 by 165 size.
 * func_231158_b_ then builds the buttons. Each button sends a ButtonPressedMessage with its own
 * index, 0 to 6, to the server, then runs SmokinEatsGUIGui.handleButtonAction locally with the
 * same index. func_231158_b_ sets the flag on field_195559_v to true and func_231164_f_ sets it
 * back to false, so the two methods pair up on that flag.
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
public class SmokinEatsGUIGuiWindow extends ContainerScreen<SmokinEatsGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container once, in the constructor; x, y, z and entity are the values every
	 * button sends and passes to handleButtonAction.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public SmokinEatsGUIGuiWindow(SmokinEatsGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same two values are used as both draw size and texture size in func_230450_a_, so
		// the whole of texture is drawn at exactly 125 by 165.
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}

	/**
	 * Built once and shared by all instances, whereas the second texture in func_230450_a_ gets a
	 * new ResourceLocation on every call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/smokin_eats_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled before both draws; disableBlend
		// at the end turns blending off only after the second texture is drawn.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the first texture with integer division: with field_230708_k_ = 425 and
		// field_230709_l_ = 265, k = (425 - 125) / 2 = 150 and l = (265 - 165) / 2 = 50; an odd
		// difference such as 301 truncates to 150.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/smokineats1_1.png"));
		// Unlike the first texture, this 115 by 152 texture is placed at offset (4, 5) from
		// field_147003_i and field_147009_r rather than at k and l.
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 5, 0, 0, 115, 152, 115, 152);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true keeps Escape away from the inherited handler.
			return true;
		}
		// Every other key goes to the inherited handling unchanged.
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Only forwards to the inherited method; this screen has no fields of its own to update.
		super.func_231023_e_();
	}

	/**
	 * Empty body with no super call, so none of the inherited version runs.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Runs after the inherited cleanup and undoes the true set in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Button positions are offsets from field_147003_i and field_147009_r, read after the
		// inherited call. Each handler sends its message first and only then calls
		// handleButtonAction on the client.
		minecraft.field_195559_v.func_197967_a(true);
		// Indices 0 to 3 are the four "Buy" buttons, from y offset 29 down to 125; 4 is "B" and 5
		// and 6 are the two "?" buttons. Since x, y and z are the same for all seven, the index is
		// the only thing that tells them apart.
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 29, 35, 20, new StringTextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new SmokinEatsGUIGui.ButtonPressedMessage(0, x, y, z));
			SmokinEatsGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 61, 35, 20, new StringTextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new SmokinEatsGUIGui.ButtonPressedMessage(1, x, y, z));
			SmokinEatsGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 90, this.field_147009_r + 102, 35, 20, new StringTextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new SmokinEatsGUIGui.ButtonPressedMessage(2, x, y, z));
			SmokinEatsGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 90, this.field_147009_r + 125, 35, 20, new StringTextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new SmokinEatsGUIGui.ButtonPressedMessage(3, x, y, z));
			SmokinEatsGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 142, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new SmokinEatsGUIGui.ButtonPressedMessage(4, x, y, z));
			SmokinEatsGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 95, this.field_147009_r + 144, 30, 20, new StringTextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new SmokinEatsGUIGui.ButtonPressedMessage(5, x, y, z));
			SmokinEatsGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 1, 30, 20, new StringTextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new SmokinEatsGUIGui.ButtonPressedMessage(6, x, y, z));
			SmokinEatsGUIGui.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
