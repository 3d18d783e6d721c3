/*
 * Draws a client-side banking screen made of a panel texture, nine 16-by-16 item icons, fixed
 * price labels beneath them, and the bankAccountMoney value read from
 * JustaphoneModVariables.MapVariables for the stored world. The constructor copies the world,
 * position and entity from BankingGui.GuiContainerMod and sets the sizes that func_230450_a_
 * centres. func_231158_b_ adds two buttons. Each sends a BankingGui.ButtonPressedMessage with its
 * index and the stored position through JustaphoneMod.PACKET_HANDLER, then calls
 * BankingGui.handleButtonAction locally with the same values. The balance is looked up again on
 * every call of func_230451_b_, so it shows whatever value the map variables hold at that moment.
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
public class BankingGuiWindow extends ContainerScreen<BankingGui.GuiContainerMod> {
	/**
	 * The world is needed here because func_230451_b_ passes it to MapVariables.get to find the
	 * balance.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public BankingGuiWindow(BankingGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are centred by func_230450_a_. With field_230709_l_ at 240, the panel's top
		// l is (240 - 166) / 2 = 37.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/banking.png");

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
		// Each icon is selected and drawn straight after the previous one. The icons form two
		// rows, at vertical offsets 13 or 14 and at 44, and the labels in func_230451_b_ line up
		// under them.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/gold_ingot.png"));
		this.func_238463_a_(ms, this.field_147003_i + 90, this.field_147009_r + 13, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/coal.png"));
		this.func_238463_a_(ms, this.field_147003_i + 36, this.field_147009_r + 44, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/quartz.png"));
		this.func_238463_a_(ms, this.field_147003_i + 146, this.field_147009_r + 13, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/iron_ingot.png"));
		this.func_238463_a_(ms, this.field_147003_i + 117, this.field_147009_r + 13, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/lapis_lazuli.png"));
		this.func_238463_a_(ms, this.field_147003_i + 63, this.field_147009_r + 44, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/diamond.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 14, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/emerald.png"));
		this.func_238463_a_(ms, this.field_147003_i + 63, this.field_147009_r + 13, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/redstone.png"));
		this.func_238463_a_(ms, this.field_147003_i + 35, this.field_147009_r + 13, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/netherite_ingot_be1.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 44, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed by calling func_71053_j on the player and returning true. Any
		// other key goes to super.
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
		// Label coordinates carry no field_147003_i or field_147009_r offset, yet they match the
		// icon offsets in func_230450_a_. The diamond icon at 6, 14 has $120 at 3, 32 under it,
		// redstone at 35 has $10 at 35, and netherite at 6, 44 has $350 at 3, 63. Moving an icon
		// therefore means moving its label by the same amount.
		this.field_230712_o_.func_238421_b_(ms, "Banking - Gems", 54, 2, -12829636);
		// The prices are fixed strings drawn for display, and nothing on this screen reads them
		// back.
		this.field_230712_o_.func_238421_b_(ms, "$120", 3, 32, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "$30", 64, 31, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "$10", 35, 31, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "$15", 91, 31, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "$5", 121, 31, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "$10", 146, 31, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "$5", 68, 64, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "$2", 37, 63, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "$350", 3, 63, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "$", 6, 2, -12829636);
		// The balance is cast to int before concatenation, which drops any fractional part. It is
		// drawn at x 12, just right of the $ at x 6, on the title row.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) JustaphoneModVariables.MapVariables.get(world).bankAccountMoney + "", 12, 2, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the true set in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The flag is set to true on each run, and func_231164_f_ sets it back to false.
		minecraft.field_195559_v.func_197967_a(true);
		// Both buttons share the row at vertical offset 51. Sell spans 94 to 139, and B starts at
		// 139 and ends at 169, inside the 176-wide panel.
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 51, 45, 20, new StringTextComponent("Sell"), e -> {
			// The message is sent before the local call, and both carry the same index and
			// position, so the two sides get matching input.
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BankingGui.ButtonPressedMessage(0, x, y, z));
			BankingGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 139, this.field_147009_r + 51, 30, 20, new StringTextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new BankingGui.ButtonPressedMessage(1, x, y, z));
			BankingGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
