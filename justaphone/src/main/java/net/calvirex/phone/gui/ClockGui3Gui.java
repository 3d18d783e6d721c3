/*
 * One of the clock screens, sorted at 110. On the client its container type is tied to
 * ClockGui3GuiWindow.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.OpenHomeProcedure;

@JustaphoneModElements.ModElement.Tag
public class ClockGui3Gui extends GuiElement {
	public ClockGui3Gui(JustaphoneModElements instance) {
		super(instance, 110, "ClockGui3", ClockGui3Gui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, ClockGui3GuiWindow::new);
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
