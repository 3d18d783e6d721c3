/*
 * One of the clock screens, sorted at 112. On the client its container type is tied to
 * ClockGui5GuiWindow.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.OpenHomeProcedure;

@JustaphoneModElements.ModElement.Tag
public class ClockGui5Gui extends GuiElement {
	public ClockGui5Gui(JustaphoneModElements instance) {
		super(instance, 112, "ClockGui5", ClockGui5Gui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, ClockGui5GuiWindow::new);
	}

	/**
	 * Button 0 is the only one handled: it runs OpenHomeProcedure with the player's dependencies,
	 * and any other id does nothing.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
	}
}
