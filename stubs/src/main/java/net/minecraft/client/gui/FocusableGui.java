// Stand-in for Minecraft 1.16.5 (host stub): keeps the focused child.
package net.minecraft.client.gui;

public abstract class FocusableGui extends AbstractGui implements INestedGuiEventHandler {
	private IGuiEventListener listener;
	private boolean dragging;

	@Override
	public IGuiEventListener func_241217_q_() {
		return listener;
	}

	@Override
	public void func_231035_a_(IGuiEventListener listener) {
		this.listener = listener;
	}

	public final boolean func_231041_ay__() {
		return dragging;
	}

	@Override
	public final void func_231037_b__(boolean dragging) {
		this.dragging = dragging;
	}
}
