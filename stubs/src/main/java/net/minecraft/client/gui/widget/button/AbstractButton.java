// Stand-in for Minecraft 1.16.5 (host stub): a widget that is pressed by a click (or Enter/Space when focused).
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractButton extends Widget {
	public AbstractButton(int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	public abstract void func_230930_b_();

	@Override
	public void func_230982_a_(double mouseX, double mouseY) {
		this.func_230930_b_();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (this.field_230693_o_ && this.field_230694_p_ && (keyCode == 257 || keyCode == 32 || keyCode == 335)) {
			this.func_230930_b_();
			return true;
		}
		return false;
	}
}
