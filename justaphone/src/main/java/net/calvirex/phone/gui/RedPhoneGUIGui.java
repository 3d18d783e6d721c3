/*
 * Declares a home-screen variant with id 132, built by RedPhoneGUIGuiWindow.
 */
package net.calvirex.phone.gui;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;

@JustaphoneModElements.ModElement.Tag
public class RedPhoneGUIGui extends HomeGuiElement {
	public RedPhoneGUIGui(JustaphoneModElements instance) {
		// Id and name only; the parent HomeGuiElement supplies the button handling, since none is
		// passed here.
		super(instance, 132, "RedPhoneGUI");
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, RedPhoneGUIGuiWindow::new);
	}
}
