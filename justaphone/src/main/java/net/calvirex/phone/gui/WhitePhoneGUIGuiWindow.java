/*
 * Builds a menu screen of thirteen buttons for the container at x, y, z. Each button, when
 * pressed, sends WhitePhoneGUIGui.ButtonPressedMessage with its own id to the server. It then
 * calls WhitePhoneGUIGui.handleButtonAction with that same id, so the id, from 0 to 12, is all
 * that tells the handlers which button was pressed. Ids follow the order of creation in
 * func_231158_b_, not the on-screen order. Background drawing stacks two textures, the foreground
 * draws one label under the rows, and the field_195559_v flag is on from func_231158_b_ until
 * func_231164_f_.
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
public class WhitePhoneGUIGuiWindow extends ContainerScreen<WhitePhoneGUIGui.GuiContainerMod> {
    private World world;
    private int x, y, z;
    private PlayerEntity entity;

    public WhitePhoneGUIGuiWindow(WhitePhoneGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        //change the definition and size of the GUI window
        this.field_146999_f = 120;
        this.field_147000_g = 156;
    }

    private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/white_phone_gui.png");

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
        // Integer centring: for field_230709_l_ 240, l = (240 - 156) / 2 = 42.
        int k = (this.field_230708_k_ - this.field_146999_f) / 2;
        int l = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
        // Drawn after the first image, so it lies over it: it starts one pixel left of
        // field_147003_i and is 121 by 157, reaching from -1 to 120 across and 0 to 157 down.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/whitebackgroundgui.png"));
        func_238463_a_(ms, this.field_147003_i -1, this.field_147009_r +0, 0, 0, 121, 157, 121, 157);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean func_231046_a_(int key, int b, int c) {
        // Key 256 is handled here and never passed to super; with no text field, every other key
        // goes straight to super.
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
        // Drawn at y = 140, one pixel above the end of the last button row at 121 + 20 = 141.
        this.field_230712_o_.func_238421_b_(ms, "SampleMaker", 28, 140, -16777216);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // Clears the flag set in func_231158_b_.
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }

    @Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        super.func_231158_b_(minecraft, width, height);
        // Sets the flag that func_231164_f_ clears; all thirteen buttons are rebuilt on every
        // call, each added through func_230480_a_.
        minecraft.field_195559_v.func_197967_a(true);
        // Row at y 31 holds Calc (5 to 40), About (46 to 76) and Music (81 to 111); Music is
        // created first, so it gets id 0 though it is the rightmost.
        this.func_230480_a_(new Button(this.field_147003_i + 81, this.field_147009_r + 31, 30, 20, new StringTextComponent("Music"), e -> {
            // Every lambda follows this pattern: the message with the button's id goes to the
            // server first, then the same id, x, y, z and entity go to handleButtonAction here; a
            // new button needs an unused id in both calls.
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(0, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 0, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 46, this.field_147009_r + 31, 30, 20, new StringTextComponent("About"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(1, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 1, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 31, 35, 20, new StringTextComponent("Calc"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(2, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 2, x, y, z);
        }));
        // Row at y 78, left to right: Bank (2 to 47, id 5), Cords (49 to 84, id 3) and Eats (85 to
        // 115, id 4).
        this.func_230480_a_(new Button(this.field_147003_i + 49, this.field_147009_r + 78, 35, 20, new StringTextComponent("Cords"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(3, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 3, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 85, this.field_147009_r + 78, 30, 20, new StringTextComponent("Eats"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(4, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 4, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 78, 45, 20, new StringTextComponent("Bank"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(5, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 5, x, y, z);
        }));
        // Row at y 53 pairs Appstore (4 to 49, id 10) on the left with BuyItems (50 to 115, id 6)
        // on the right.
        this.func_230480_a_(new Button(this.field_147003_i + 50, this.field_147009_r + 53, 65, 20, new StringTextComponent("BuyItems"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(6, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 6, x, y, z);
        }));
        // Row at y 100: PlayTimer (2 to 52, id 7) and Weather (65 to 115, id 8), with a 13-pixel
        // gap between them.
        this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 100, 50, 20, new StringTextComponent("PlayTimer"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(7, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 7, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 100, 50, 20, new StringTextComponent("Weather"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(8, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 8, x, y, z);
        }));
        // Top row at y 7: BackGround (6 to 61, id 9) and Teleport (62 to 112, id 11), one pixel
        // apart.
        this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 55, 20, new StringTextComponent("BackGround"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(9, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 9, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 53, 45, 20, new StringTextComponent("Appstore"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(10, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 10, x, y, z);
        }));
        this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 7, 50, 20, new StringTextComponent("Teleport"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(11, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 11, x, y, z);
        }));
        // Last row, set by hand: 20 to 90 across and 121 to 141 down, with the largest id, 12.
        this.func_230480_a_(new Button(this.field_147003_i + 20, this.field_147009_r + 121, 70, 20, new StringTextComponent("PattyClicker"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WhitePhoneGUIGui.ButtonPressedMessage(12, x, y, z));
            WhitePhoneGUIGui.handleButtonAction(entity, 12, x, y, z);
        }));
    }
}
