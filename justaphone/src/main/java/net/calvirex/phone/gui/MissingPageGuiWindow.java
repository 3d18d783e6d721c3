/*
 * Shows a fallback page. It draws a centered panel with a second image inset over it and prints
 * the url value that JustaphoneModVariables.MapVariables holds for the stored world. A single back
 * button sends index 0 to the server and to MissingPageGui.handleButtonAction.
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

@OnlyIn(value = Dist.CLIENT)
public class MissingPageGuiWindow extends ContainerScreen<MissingPageGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public MissingPageGuiWindow(MissingPageGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// Kept because the foreground pass looks up the map variables through this world on every
		// frame.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 125 by 165; on a 320-wide screen, integer division gives k = (320 - 125) /
		// 2 = 97.
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/missing_page.png");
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/cantbereached2.png"));
		// The image is inset by 5, 5 at 115 by 152, which leaves 5 pixels at the right and 8 at
		// the bottom of the 125 by 165 panel.
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 5, 0, 0, 115, 152, 115, 152);
		
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and returns true; other keys fall
		// through to the superclass.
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
		// Concatenating with the empty strings turns a null url into the text "null" instead of
		// passing null to the draw call. The value is read fresh each frame, not cached.
		this.field_230712_o_.func_238421_b_(ms, "" + ((JustaphoneModVariables.MapVariables.get(world).url)) + "", 17f, 65f, -1);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in init; the two calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The only button, placed at the top left of the panel; index 0 is sent both to the server
		// and to the local handler.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 30, 20, new StringTextComponent("<"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new MissingPageGui.ButtonPressedMessage(0, x, y, z));
			MissingPageGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
