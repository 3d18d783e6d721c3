/*
 * Client-side shop-page screen that draws a 125 by 165 panel centred on the screen, stacks two 115
 * by 152 pictures over it, and shows the bank balance from the mod's map variables for this world.
 * It offers seven buttons. Each button sends its index (0 to 6) with the container's x, y, z to
 * the server through the mod's packet handler and passes the same index to the page's local action
 * handler. A client flag is switched on when widgets are set up and off when the screen closes,
 * and Escape closes the screen before other key handling.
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
public class MineAzonPage2GuiWindow extends ContainerScreen<MineAzonPage2Gui.GuiContainerMod> {
	/**
	 * Filled from the container in the constructor. The world is used for the balance lookup, and
	 * x, y, z and entity are read by every button callback when it is clicked.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public MineAzonPage2GuiWindow(MineAzonPage2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size used by the centring in the background pass.
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/mine_azon_page_2.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop, then the superclass pass, then the hover pass, so later layers cover earlier
		// ones.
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
		// Centring with integer division. For example, a 240-tall screen gives (240 - 165) / 2 =
		// 37.
		int k = (field_230708_k_ - field_146999_f) / 2;
		int l = (field_230709_l_ - field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		// Both overlays share one spot, 4 right and 6 down, and end at 6 + 152 = 158, inside the
		// 165-tall panel. The second is drawn last, so it covers the first where it is opaque, and
		// with blending on the first shows through its transparent parts.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/mineazonp1.png"));
		   func_238463_a_(ms, this.field_147003_i+4, this.field_147009_r+6, 0, 0, 115, 152, 115, 152);
		   Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/mineazonpage2.png"));
		   func_238463_a_(ms, this.field_147003_i+4, this.field_147009_r+6, 0, 0, 115, 152, 115, 152);RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			// Returning true stops the key reaching the superclass.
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
		// The balance is read again on every draw, so it follows changes without reopening the
		// screen. The int cast drops the fraction toward zero, so 12.9 shows as "12" and -0.5 as
		// "0".
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) ((JustaphoneModVariables.MapVariables.get(world).bankAccountMoney))), 10, 7, -12829636);
	 
		// The "$" sits at x 4 and the number starts at x 10 on the same row, so the number follows
		// the symbol in the same colour value.
		this.field_230712_o_.func_238421_b_(ms, ("$"), 4, 7, -12829636);	
 	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the flag that setup turned on, so it does not outlast the screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Indices run 0 to 6 in the order the buttons are added, and each index goes to both the
		// server message and the local call. Button 0 is the "B" button at the bottom left.
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 142, 30, 20, new StringTextComponent("B"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage2Gui.ButtonPressedMessage(0, x, y, z));
				MineAzonPage2Gui.handleButtonAction(entity, 0, x, y, z);
				
			}));
		// All four "Buy" buttons share x 83 and are 40 wide, so they end at 123 inside the
		// 125-wide panel. From bottom to top, at y 119, 96, 71 and 30, they carry indices 1 to 4.
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 119, 40, 20, new StringTextComponent("Buy"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage2Gui.ButtonPressedMessage(1, x, y, z));
				MineAzonPage2Gui.handleButtonAction(entity, 1, x, y, z);
				
			}));
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 96, 40, 20, new StringTextComponent("Buy"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage2Gui.ButtonPressedMessage(2, x, y, z));
				MineAzonPage2Gui.handleButtonAction(entity, 2, x, y, z);
				
			}));
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 71, 40, 20, new StringTextComponent("Buy"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage2Gui.ButtonPressedMessage(3, x, y, z));
				MineAzonPage2Gui.handleButtonAction(entity, 3, x, y, z);
				
			}));
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 30, 40, 20, new StringTextComponent("Buy"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage2Gui.ButtonPressedMessage(4, x, y, z));
				MineAzonPage2Gui.handleButtonAction(entity, 4, x, y, z);
				
			}));
		// The two "?" buttons sit at x 92 and end at 92 + 30 = 122. Index 5 is at the top and
		// index 6 is at the bottom.
		this.func_230480_a_(new Button(this.field_147003_i + 92, this.field_147009_r + 6, 30, 20, new StringTextComponent("?"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage2Gui.ButtonPressedMessage(5, x, y, z));
				MineAzonPage2Gui.handleButtonAction(entity, 5, x, y, z);
				
			}));
		this.func_230480_a_(new Button(this.field_147003_i + 92, this.field_147009_r + 142, 30, 20, new StringTextComponent("?"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage2Gui.ButtonPressedMessage(6, x, y, z));
				MineAzonPage2Gui.handleButtonAction(entity, 6, x, y, z);
				
			}));
	}
}
