/*
 * Client-side phone screen that draws a 125 by 165 panel centred on the screen, lays a 115 by 152
 * picture over it, and offers one "<" button. The world, the x, y, z position and the player come
 * from the container in the constructor. The button sends index 0 with that position to the server
 * through the mod's packet handler and passes the same index to the page's local action handler. A
 * client flag is switched on when widgets are set up and back off on close, and Escape closes the
 * screen before any other key handling.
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
public class JustaphonecomGuiWindow extends ContainerScreen<JustaphonecomGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor. The button callback reads x, y, z and entity
	 * at click time, and the constructor always runs before setup adds the button.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public JustaphonecomGuiWindow(JustaphonecomGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size that the background pass centres on: 125 wide and 165 tall.
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/justaphonecom.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the backdrop comes first, then the superclass pass, then the hover
		// pass, so each layer paints over the one before it.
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
		// Integer centring drops the odd pixel. For example, a 427-wide screen gives (427 - 125) /
		// 2 = 151, and a 240-tall one gives (240 - 165) / 2 = 37.
		int k = (field_230708_k_ - field_146999_f) / 2;
		int l = (field_230709_l_ - field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		
 	   // The overlay sits 4 right and 12 down from the panel origin, so it ends at 4 + 115 = 119
 	   // and 12 + 152 = 164, inside the 125 by 165 panel. Blending is still on, so its transparent
 	   // pixels show the panel beneath.
 	   Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/wwwjustaphonegui.png"));
	   func_238463_a_(ms, this.field_147003_i+4, this.field_147009_r+12, 0, 0, 115, 152, 115, 152);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			// Returning true consumes the key, so the superclass never sees it.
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
	 * The empty body replaces the superclass version of this pass, so nothing is drawn here.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
  
 	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the flag that setup set to true, so it does not stay on after this screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The server message and the local handler both get index 0, so the two sides act on the
		// same button; renumbering one means renumbering the other.
		this.func_230480_a_(new Button(this.field_147003_i + 1, this.field_147009_r + 1, 30, 20, new StringTextComponent("<"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new JustaphonecomGui.ButtonPressedMessage(0, x, y, z));
				JustaphonecomGui.handleButtonAction(entity, 0, x, y, z);
				
			}));
	}
}
