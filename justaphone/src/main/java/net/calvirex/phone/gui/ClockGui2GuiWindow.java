/*
 * Client-side clock screen, a twin of the first clock screen with its own panel texture and
 * overlay: it draws a centred 125x165 panel and a 115x152 overlay and prints the shared time and
 * weather values. The single "B" button sends id 0 and the stored position to the server through
 * ClockGui2Gui.ButtonPressedMessage, then runs ClockGui2Gui.handleButtonAction on the client.
 * World, position and player are copied from the container when it is constructed.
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

@OnlyIn(Dist.CLIENT)
public class ClockGui2GuiWindow extends ContainerScreen<ClockGui2Gui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor and read later by the button lambda and the
	 * text drawing.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public ClockGui2GuiWindow(ClockGui2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/clock_gui_2.png");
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
		// Centres the panel, e.g. a 480-pixel-wide screen gives (480 - 125) / 2 = 177.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The overlay texture is bound after the panel, so it draws over it, offset 4 right and 7
		// down.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/noonweathergui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 7, 0, 0, 115, 152, 115, 152);
		RenderSystem.disableBlend();
	}
	@Override
    public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 is GLFW's Escape and closes the screen; other keys go to the superclass.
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
	/**
	 * Time is cast to int, which drops any fraction, and both values are drawn relative to the GUI
	 * origin.
	 */
	@Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, ""+((int) (JustaphoneModVariables.MapVariables.get(world)).time)+"", 17, 109, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ""+((JustaphoneModVariables.MapVariables.get(world)).weather)+"", 6, 35, -12829636);
	}
	/**
	 * Switches keyboard repeat back off, pairing with the call in init.
	 */
	@Override
    public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 140, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new ClockGui2Gui.ButtonPressedMessage(0, x, y, z));
			ClockGui2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
