// Stand-in for Minecraft 1.16.5 (host stub): passes input on to children; the clicked child gets the keys.
package net.minecraft.client.gui;

import java.util.List;

public interface INestedGuiEventHandler extends IGuiEventListener {
	List<? extends IGuiEventListener> func_231039_at__();

	IGuiEventListener func_241217_q_();

	void func_231035_a_(IGuiEventListener listener);

	/**
	 * Unlike the game, a left click on a child does not start dragging here.
	 */
	@Override
	default boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (IGuiEventListener listener : func_231039_at__()) {
			if (listener.func_231044_a_(mouseX, mouseY, button)) {
				func_231035_a_(listener);
				return true;
			}
		}
		return false;
	}

	@Override
	default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		return func_241217_q_() != null && func_241217_q_().func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	default boolean func_231042_a_(char codePoint, int modifiers) {
		return func_241217_q_() != null && func_241217_q_().func_231042_a_(codePoint, modifiers);
	}
}
