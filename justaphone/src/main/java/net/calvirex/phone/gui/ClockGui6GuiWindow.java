/*
 * Client-only container screen showing a 125 by 165 clock panel with the sunriseweathergui image
 * layered on top and the world's MapVariables time and weather printed over both. The container's
 * world, coordinates and player are captured once in the constructor. The drawing passes read the
 * world each frame, and the single "B" button forwards the coordinates with id 0 both to the
 * server and to ClockGui6Gui.handleButtonAction on the client.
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
public class ClockGui6GuiWindow extends ContainerScreen<ClockGui6Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public ClockGui6GuiWindow(ClockGui6Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/clock_gui_6.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		// Tooltip drawing comes last so it is not hidden by anything the inherited pass draws.
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// For a 400 by 300 screen this gives k = 275 / 2 = 137 and l = 135 / 2 = 67, the half
		// pixel discarded.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/sunriseweathergui.png"));
		// The overlay is placed from field_147003_i and field_147009_r, which hold the same
		// centred corner, 4 right and 7 down, so its 115 by 152 area ends inside the panel.
		this.func_238463_a_(ms, this.field_147003_i + 4, this.field_147009_r + 7, 0, 0, 115, 152, 115, 152);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 is GLFW's Escape; it closes the screen and reports the press handled, while any
		// other key goes to the inherited handler.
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
		// Both lines use -12829636 here where ClockGui4 and ClockGui5 use -1; time loses any
		// fraction.
		this.field_230712_o_.func_238421_b_(ms, (int) (JustaphoneModVariables.MapVariables.get(world).time) + "", 17, 109, -12829636);
		// The weather value becomes text through string concatenation and is drawn at 4, 34 from
		// the panel corner.
		this.field_230712_o_.func_238421_b_(ms, JustaphoneModVariables.MapVariables.get(world).weather + "", 4, 34, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches key repeat back off after the inherited close, undoing what func_231158_b_
		// enabled.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The press first sends id 0 and the stored coordinates to the server, then passes the
		// same id, coordinates and player to the local handler.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 140, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new ClockGui6Gui.ButtonPressedMessage(0, x, y, z));
			ClockGui6Gui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
