/*
 * Builds a screen with a text field and a Search button for the container at x, y, z.
 * func_231158_b_ creates the field, registers it in WorldWideWebGui.guistate under "text:url" and
 * adds the button. The button sends ButtonPressedMessage 0 to the server and runs
 * WorldWideWebGui.handleButtonAction locally with the same arguments. Keys go to the field while
 * func_230999_j_ is true, ticks are forwarded to it, and the field_195559_v flag is set in
 * func_231158_b_ and cleared in func_231164_f_.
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
public class WorldWideWebGuiWindow extends ContainerScreen<WorldWideWebGui.GuiContainerMod> {
    private World world;
    private int x, y, z;
    private PlayerEntity entity;
    TextFieldWidget url;

    public WorldWideWebGuiWindow(WorldWideWebGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        //change the definition and size of the GUI window
        this.field_146999_f = 125;
        this.field_147000_g = 165;
    }

    private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/world_wide_web.png");

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(ms);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        this.func_230459_a_(ms, mouseX, mouseY);
        // The field is only in field_230705_e_, not added through func_230480_a_, so this explicit
        // call draws it; url is null until func_231158_b_ has run.
        url.func_230430_a_(ms, mouseX, mouseY, partialTicks);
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
        // Other keys go only to the field while func_230999_j_ is true, and its result is
        // returned.
        if (url.func_230999_j_())
            return url.func_231046_a_(key, b, c);
        return super.func_231046_a_(key, b, c);
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        // Forwards each screen tick to the field built in func_231158_b_.
        this.url.func_146178_a();
    }

    @Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
        // Three labels: the title at 31, 7 and two instruction lines lower down; the second starts
        // at x -3, left of the first at 3, and its text begins with a space.
        this.field_230712_o_.func_238421_b_(ms, "SmokinSearch", 31, 7, -12829636);
        this.field_230712_o_.func_238421_b_(ms, "Enter Url", 3, 52, -12829636);
        this.field_230712_o_.func_238421_b_(ms," Then Click Search", -3, 63, -12829636);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }

    @Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        super.func_231158_b_(minecraft, width, height);
        minecraft.field_195559_v.func_197967_a(true);
        this.url = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 2, this.field_147009_r + 20, 120, 20, new StringTextComponent("Input URL")) {
            {
                // Starts with "Input URL" because a new field is empty; both overrides below keep
                // that string only while func_146179_b() is empty and set null once there is text.
                this.func_195612_c("Input URL");
            }

            @Override
            public void func_146191_b(String text) {
                super.func_146191_b(text);
                if (this.func_146179_b().isEmpty())
                    this.func_195612_c("Input URL");
                else
                    this.func_195612_c(null);
            }

            @Override
            public void func_146190_e(int pos) {
                // Same rule after the position call, so either override leaves func_195612_c
                // matched to the text.
                super.func_146190_e(pos);
                if (this.func_146179_b().isEmpty())
                    this.func_195612_c("Input URL");
                else
                    this.func_195612_c(null);
            }
        };
        // Put again on every call, since a new field replaces url each time func_231158_b_ runs.
        WorldWideWebGui.guistate.put("text:url", url);
        this.url.func_146203_f(32767);
        this.field_230705_e_.add(this.url);
        // Search sits at 59 to 114 across and 41 to 61 down, one pixel below the field's bottom at
        // 20 + 20 = 40.
        this.func_230480_a_(new Button(this.field_147003_i + 59, this.field_147009_r + 41, 55, 20, new StringTextComponent("Search"), e -> {
            // The server message goes first, then the same id 0, x, y, z and entity run through
            // handleButtonAction here.
            JustaphoneMod.PACKET_HANDLER.sendToServer(new WorldWideWebGui.ButtonPressedMessage(0, x, y, z));
            WorldWideWebGui.handleButtonAction(entity, 0, x, y, z);
        }));
    }
}
