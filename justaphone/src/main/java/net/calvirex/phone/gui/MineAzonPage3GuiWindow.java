/*
 * Client-side shop-page screen that draws a 125 by 165 panel centred on the screen, lays one 115
 * by 152 picture over it, and shows the bank balance from the mod's map variables for this world.
 * It offers seven buttons. Each button sends its index (0 to 6) with the container's x, y, z to
 * the server through the mod's packet handler and passes the same index to the page's local action
 * handler. A client flag is switched on during setup and off on close, and Escape closes the
 * screen before other key handling.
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
public class MineAzonPage3GuiWindow extends ContainerScreen<MineAzonPage3Gui.GuiContainerMod> {
	/**
	 * Set once from the container. The world feeds the balance lookup, and the other fields are
	 * read by the button callbacks at click time.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public MineAzonPage3GuiWindow(MineAzonPage3Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height that the background pass centres on.
		this.field_146999_f = 125;
		this.field_147000_g = 165;
	}
	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/mine_azon_page_3.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Each layer paints over the previous one: backdrop, then the superclass pass, then the
		// hover pass.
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
		// Integer centring: a 427-wide screen gives (427 - 125) / 2 = 151, with the half pixel
		// dropped.
		int k = (field_230708_k_ - field_146999_f) / 2;
		int l = (field_230709_l_ - field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		// The overlay is placed 4 right and 6 down from the panel origin and ends at 119 and 158,
		// inside the panel. It is drawn before blending is turned off, so its transparent pixels
		// show the panel.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/minazon3.png"));
		   func_238463_a_(ms, this.field_147003_i+4, this.field_147009_r+6, 0, 0, 115, 152, 115, 152)
		;RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			// Returning true keeps the key from reaching the superclass.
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
		// The balance is looked up on every draw, so changes appear at once. The int cast
		// truncates toward zero, so 7.99 shows as "7".
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) ((JustaphoneModVariables.MapVariables.get(world).bankAccountMoney))), 10, 7, -12829636);
	 
		// The "$" at x 4 comes just before the number at x 10, on the same row and in the same
		// colour.
		this.field_230712_o_.func_238421_b_(ms, ("$"), 4, 7, -12829636);	
 	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that setup set to true, so it lasts only as long as this screen is open.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The order of adding fixes indices 0 to 6. Each index is sent to the server and given to
		// the local handler unchanged, so both must stay in step.
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 142, 30, 20, new StringTextComponent("B"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage3Gui.ButtonPressedMessage(0, x, y, z));
				MineAzonPage3Gui.handleButtonAction(entity, 0, x, y, z);
				
			}));
		// The four "Buy" buttons share x 83 and are 40 wide, ending at 123. Going up the panel at
		// y 119, 92, 67 and 42, they carry indices 1 to 4.
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 119, 40, 20, new StringTextComponent("Buy"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage3Gui.ButtonPressedMessage(1, x, y, z));
				MineAzonPage3Gui.handleButtonAction(entity, 1, x, y, z);
				
			}));
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 92, 40, 20, new StringTextComponent("Buy"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage3Gui.ButtonPressedMessage(2, x, y, z));
				MineAzonPage3Gui.handleButtonAction(entity, 2, x, y, z);
				
			}));
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 67, 40, 20, new StringTextComponent("Buy"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage3Gui.ButtonPressedMessage(3, x, y, z));
				MineAzonPage3Gui.handleButtonAction(entity, 3, x, y, z);
				
			}));
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 42, 40, 20, new StringTextComponent("Buy"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage3Gui.ButtonPressedMessage(4, x, y, z));
				MineAzonPage3Gui.handleButtonAction(entity, 4, x, y, z);
				
			}));
		// The two "?" buttons at x 92 end at 122. The top one is index 5 and the bottom one is
		// index 6.
		this.func_230480_a_(new Button(this.field_147003_i + 92, this.field_147009_r + 6, 30, 20, new StringTextComponent("?"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage3Gui.ButtonPressedMessage(5, x, y, z));
				MineAzonPage3Gui.handleButtonAction(entity, 5, x, y, z);
				
			}));
		this.func_230480_a_(new Button(this.field_147003_i + 92, this.field_147009_r + 142, 30, 20, new StringTextComponent("?"), e -> {
				JustaphoneMod.PACKET_HANDLER.sendToServer(new MineAzonPage3Gui.ButtonPressedMessage(6, x, y, z));
				MineAzonPage3Gui.handleButtonAction(entity, 6, x, y, z);
				
			}));
	}
}
