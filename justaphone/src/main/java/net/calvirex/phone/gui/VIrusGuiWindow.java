/*
 * Shows a fixed picture screen for the container at x, y, z, with no widgets or text of its own.
 * func_230450_a_ draws v_irus.png centred and then bluescreengui.png over it. Key code 256 is
 * intercepted in func_231046_a_, and every other key goes to super. The field_195559_v flag is set
 * in func_231158_b_ and cleared in func_231164_f_.
 */
package net.calvirex.phone.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VIrusGuiWindow extends ContainerScreen<VIrusGui.GuiContainerMod> {
    private World world;
    private int x, y, z;
    private PlayerEntity entity;

    public VIrusGuiWindow(VIrusGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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

    private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/v_irus.png");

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
        // Drawn after the frame, so it lies on top of it; it is placed from field_147003_i and
        // field_147009_r rather than from k and l.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("justaphone:textures/bluescreengui.png"));
        func_238463_a_(ms, this.field_147003_i +5, this.field_147009_r +6, 0, 0, 115, 152, 115, 152);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean func_231046_a_(int key, int b, int c) {
        // Key 256 never reaches super and is reported handled; the screen has no field, so all
        // other keys go straight to super.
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

    /**
     * Left empty, so no title or label is drawn over the two pictures.
     */
    @Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {

    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // Clears the flag set in func_231158_b_, keeping the two calls paired.
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }

    @Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        super.func_231158_b_(minecraft, width, height);
        // Nothing else is created here, so this screen has no buttons or text fields.
        minecraft.field_195559_v.func_197967_a(true);
    }
}
