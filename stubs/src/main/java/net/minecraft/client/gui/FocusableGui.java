// Stand-in for Minecraft 1.16.5 (host stub): keeps the focused child.
package net.minecraft.client.gui;

public abstract class FocusableGui extends AbstractGui implements INestedGuiEventHandler {
	private IGuiEventListener listener;

	@Override
	public IGuiEventListener func_241217_q_() {
		return listener;
	}

	@Override
	public void func_231035_a_(IGuiEventListener listener) {
		this.listener = listener;
	}
}
