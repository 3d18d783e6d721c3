/*
 * Shows a 125 by 165 clicker panel that displays two values read from the world's shared map
 * variables and offers three numbered buttons. The constructor copies the world, coordinates and
 * player from the container. The world is read again on every text draw, so the numbers shown
 * follow whatever is stored there at that moment. Each button sends its index and those
 * coordinates to the server through JustaphoneMod.PACKET_HANDLER, then runs
 * PattyClickerGui.handleButtonAction locally with the same values.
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
public class PattyClickerGuiWindow extends ContainerScreen<PattyClickerGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public PattyClickerGuiWindow(PattyClickerGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/patty_clicker.png");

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
		// Same centering as the other screens: a 125-wide panel in a 325-wide area gives k = (325
		// - 125) / 2 = 100.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/phonebackground.png"));
		// Only the phone background is layered over the base texture here, offset 2 right and 3
		// down from field_147003_i and field_147009_r.
		func_238463_a_(ms, this.field_147003_i + 2, this.field_147009_r + 3, 0, 0, 121, 157, 121, 157);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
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
		// The cast to int drops any fraction, so 12.9 shows as 12, and the empty-string
		// concatenation turns the number into text. The count starts at x 15, just right of the
		// dollar sign at x 7.
		field_230712_o_.func_238421_b_(ms, "" + (int) (JustaphoneModVariables.MapVariables.get(world).currentCookie) + "", 15, 10, -12829636);
		field_230712_o_.func_238421_b_(ms, "$", 7, 10, -12829636);
		// Label and value share row 22, with the value at x 71 to clear the label.
		// MapVariables.get is called once for each value on every draw.
		field_230712_o_.func_238421_b_(ms, "Per Second", 7, 22, -12829636);
		field_230712_o_.func_238421_b_(ms, "" + (int) (JustaphoneModVariables.MapVariables.get(world).pattyPerSecond) + "", 71, 22, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Passes true to the setting that func_231164_f_ sets back to false.
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0 is the bottom-left button, and 1 and 2 follow in the order added; the number
		// sent and the number handled locally must match.
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 141, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyClickerGui.ButtonPressedMessage(0, x, y, z));
			PattyClickerGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 37, this.field_147009_r + 141, 85, 20, new StringTextComponent("Buy Upgrades"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyClickerGui.ButtonPressedMessage(1, x, y, z));
			PattyClickerGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 46, this.field_147009_r + 114, 35, 20, new StringTextComponent("Click"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new PattyClickerGui.ButtonPressedMessage(2, x, y, z));
			PattyClickerGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
