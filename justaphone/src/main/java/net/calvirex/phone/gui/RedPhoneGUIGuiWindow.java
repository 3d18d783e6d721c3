/*
 * Client-only container screen for a red phone menu. It has two texture layers, a fixed label and
 * thirteen buttons with the same labels, indices and rows as the purple screen; it differs only in
 * textures, overlay offset and the bottom button's place. Clicking a button sends its index and
 * the stored block position through the mod's packet handler to the server, then runs the same
 * index locally through RedPhoneGUIGui with the stored player. The world, position and player are
 * copied from the container at construction. Setup enables keyboard repeat and closing disables
 * it.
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
public class RedPhoneGUIGuiWindow extends ContainerScreen<RedPhoneGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Set once from the container and never changed; each button press sends them unchanged.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public RedPhoneGUIGuiWindow(RedPhoneGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A 120 by 156 panel. The first layer is centered with these values and drawn at exactly
		// this size.
		this.field_146999_f = 120;
		this.field_147000_g = 156;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/red_phone_gui.png");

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
		// Halving with integer division: a field_230708_k_ of 427 gives k = (427 - 120) / 2 = 153,
		// dropping the odd pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0.0F, 0.0F, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("justaphone:textures/redphonegui.png"));
		// The 121 by 157 overlay starts one pixel up and left of the panel corner. It overhangs
		// the top and left edges by one pixel and ends flush with the right and bottom.
		this.func_238463_a_(ms, this.field_147003_i + -1, this.field_147009_r + -1, 0, 0, 121, 157, 121, 157);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// The screen is closed through the player, and returning true marks the key as handled
			// so the parent never sees it.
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
		// The same fixed label and position as on the purple screen; this is the only text drawn
		// over the textures.
		this.field_230712_o_.func_238421_b_(ms, "RiverFox", 28, 140, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the func_197967_a(true) in func_231158_b_; drop either call and the setting
		// no longer tracks this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turned on before the buttons are built; func_231164_f_ turns it back off.
		minecraft.field_195559_v.func_197967_a(true);
		// The row at offset 31 holds Music at 81 to 111, About at 46 to 76 and Calc at 5 to 40,
		// all measured from field_147003_i.
		this.func_230480_a_(new Button(this.field_147003_i + 81, this.field_147009_r + 31, 30, 20,
				new StringTextComponent("Music"), e -> {
					// Index 0 reaches the server first, then the local handler receives it with
					// the stored player.
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(0, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 46, this.field_147009_r + 31, 30, 20,
				new StringTextComponent("About"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(1, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 31, 35, 20,
				new StringTextComponent("Calc"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(2, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 2, x, y, z);
				}));
		// The row at 78 holds Bank at 2 to 47, Cords at 49 to 84 and Eats at 85 to 115.
		this.func_230480_a_(new Button(this.field_147003_i + 49, this.field_147009_r + 78, 35, 20,
				new StringTextComponent("Cords"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(3, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 85, this.field_147009_r + 78, 30, 20,
				new StringTextComponent("Eats"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(4, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 78, 45, 20,
				new StringTextComponent("Bank"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(5, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 5, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 53, 65, 20,
				new StringTextComponent("BuyItems"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(6, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 6, x, y, z);
				}));
		// The row at 100 leaves a gap between PlayTimer (2 to 52) and Weather (65 to 115).
		this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 100, 50, 20,
				new StringTextComponent("PlayTimer"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(7, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 7, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 100, 50, 20,
				new StringTextComponent("Weather"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(8, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 8, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 55, 20,
				new StringTextComponent("BackGround"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(9, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 9, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 53, 45, 20,
				new StringTextComponent("Appstore"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(10, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 10, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 7, 50, 20,
				new StringTextComponent("Teleport"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(11, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 11, x, y, z);
				}));
		// Sits at (24, 120), three pixels right of and one pixel above the purple screen's bottom
		// button. At 70 wide it spans 24 to 94.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 120, 70, 20,
				new StringTextComponent("PattyClicker"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new RedPhoneGUIGui.ButtonPressedMessage(12, x, y, z));
					RedPhoneGUIGui.handleButtonAction(entity, 12, x, y, z);
				}));
	}
}
