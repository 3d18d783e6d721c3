/*
 * Builds a small screen with one text field and one Unlock button for the container opened at x,
 * y, z. func_231158_b_ creates both, and registers the field in UnlockPhoneGui.guistate under
 * "text:password" so other code can reach it by that key. The button sends ButtonPressedMessage 0
 * to the server and then runs UnlockPhoneGui.handleButtonAction on this side. The other overrides
 * draw the background and title, and route keys to the field while func_230999_j_ is true. They
 * also forward ticks to the field and clear in func_231164_f_ the field_195559_v flag that
 * func_231158_b_ sets.
 */
package net.calvirex.phone.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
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
public class UnlockPhoneGuiWindow extends ContainerScreen<UnlockPhoneGui.GuiContainerMod> {
    private World world;
    private int x, y, z;
    private PlayerEntity entity;
    TextFieldWidget password;

    public UnlockPhoneGuiWindow(UnlockPhoneGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        //change the definition and size of the GUI window
        this.field_146999_f = 147;
        this.field_147000_g = 70;
    }

    private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/unlock_phone.png");

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(ms);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        this.func_230459_a_(ms, mouseX, mouseY);
        // The field is added only to field_230705_e_, not through func_230480_a_ like the button,
        // so this explicit call draws it, last and on top; password is null until func_231158_b_
        // has run.
        password.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
        // Opaque white tint and blending are set just for this draw, and blending is turned off
        // again at the end of the method.
        RenderSystem.color4f(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        // Centres with integer division: for field_230708_k_ 427, k = (427 - 147) / 2 = 140, and
        // 428 gives 281 / 2 = 140 as well.
        int k = (this.field_230708_k_ - this.field_146999_f) / 2;
        int l = (this.field_230709_l_ - this.field_147000_g) / 2;
        // Passing the size twice makes region and texture size equal, so the whole image is drawn
        // from its 0, 0 corner.
        this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean func_231046_a_(int key, int b, int c) {
        // Key 256 is taken before the field, even when func_230999_j_ is true, and is reported as
        // handled.
        if (key == 256) {
            this.field_230706_i_.field_71439_g.func_71053_j();
            return true;
        }
        // While func_230999_j_ is true, every other key goes only to the field and its result is
        // returned, so super never sees it.
        if (password.func_230999_j_())
            return password.func_231046_a_(key, b, c);
        return super.func_231046_a_(key, b, c);
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        // Needs the field built in func_231158_b_; advances it once per screen tick.
        this.password.func_146178_a();
    }

    @Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
        this.field_230712_o_.func_238421_b_(ms, "Phone", 60, 7, -12829636);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // Clears the flag set in func_231158_b_, so the two calls stay paired.
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }

    @Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        super.func_231158_b_(minecraft, width, height);
        minecraft.field_195559_v.func_197967_a(true);
        this.password = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 16, this.field_147009_r + 22, 120, 20, new StringTextComponent("Password")) {
            {
                // Starts with "Password" because a new field is empty, matching the rule both
                // overrides below keep.
                this.func_195612_c("Password");
            }

            @Override
            public void func_146191_b(String text) {
                super.func_146191_b(text);
                // After the text changes, func_195612_c gets "Password" when func_146179_b() is
                // empty and null otherwise.
                if (this.func_146179_b().isEmpty())
                    this.func_195612_c("Password");
                else
                    this.func_195612_c(null);
            }

            @Override
            public void func_146190_e(int pos) {
                super.func_146190_e(pos);
                // Same rule after the position call, so either override leaves func_195612_c
                // matched to the current text.
                if (this.func_146179_b().isEmpty())
                    this.func_195612_c("Password");
                else
                    this.func_195612_c(null);
            }
        };
        // A new field replaces password on every call, so the entry is put again each time to name
        // the current one.
        UnlockPhoneGui.guistate.put("text:password", password);
        this.password.func_146203_f(32767);
        this.field_230705_e_.add(this.password);
        // The button spans 45 to 100 across and 44 to 64 down, two pixels under the field's bottom
        // at 22 + 20 = 42.
        this.func_230480_a_(new Button(this.field_147003_i + 45, this.field_147009_r + 44, 55, 20, new StringTextComponent("Unlock"), e -> {
            // The server message goes first, then the same id 0, x, y, z and entity run through
            // handleButtonAction here.
            JustaphoneMod.PACKET_HANDLER.sendToServer(new UnlockPhoneGui.ButtonPressedMessage(0, x, y, z));
            UnlockPhoneGui.handleButtonAction(entity, 0, x, y, z);
        }));
    }
}
