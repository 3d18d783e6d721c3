/*
 * The clicker screen itself. Button 2 runs ClickedPattyProcedure on each press, button 1 opens the
 * PattyBuyGui shop, and button 0 goes home.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.ClickedPattyProcedure;
import net.calvirex.phone.procedures.OpenHomeProcedure;

@JustaphoneModElements.ModElement.Tag
public class PattyClickerGui extends GuiElement {
	public PattyClickerGui(JustaphoneModElements instance) {
		super(instance, 127, "PattyClicker", PattyClickerGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, PattyClickerGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Ids other than 0, 1 and 2 are ignored. PattyBuyGui's button 5 opens this screen again,
		// so the two screens form a loop.
		if (buttonID == 0)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 1)
			open(entity, PattyBuyGui.class, x, y, z);
		else if (buttonID == 2)
			ClickedPattyProcedure.executeProcedure(dependencies(entity, x, y, z));
	}
}
