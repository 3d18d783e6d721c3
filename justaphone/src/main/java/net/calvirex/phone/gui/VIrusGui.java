/*
 * Registers screen id 137 with a handler that ignores every button id, so pressing anything on
 * this screen has no effect.
 */
package net.calvirex.phone.gui;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;

@JustaphoneModElements.ModElement.Tag
public class VIrusGui extends GuiElement {
	public VIrusGui(JustaphoneModElements instance) {
		// The virus screen has no buttons: Escape closes it.
		super(instance, 137, "VIrus", (entity, buttonID, x, y, z) -> {
		});
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, VIrusGuiWindow::new);
	}
}
