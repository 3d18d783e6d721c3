/*
 * Green home screen, sorted at 114. Its buttons behave as in HomeGuiElement, and on the client it
 * only ties its container type to GreenPhoneGUIGuiWindow.
 */
package net.calvirex.phone.gui;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;

@JustaphoneModElements.ModElement.Tag
public class GreenPhoneGUIGui extends HomeGuiElement {
	public GreenPhoneGUIGui(JustaphoneModElements instance) {
		super(instance, 114, "GreenPhoneGUI");
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, GreenPhoneGUIGuiWindow::new);
	}
}
