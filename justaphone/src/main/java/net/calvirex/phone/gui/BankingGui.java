/*
 * Banking screen, sorted at 101. Button 0 runs SellItemsProcedure and button 1 returns home, each
 * with the dependencies built from the pressing player and the screen's position.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.OpenHomeProcedure;
import net.calvirex.phone.procedures.SellItemsProcedure;

@JustaphoneModElements.ModElement.Tag
public class BankingGui extends GuiElement {
	public BankingGui(JustaphoneModElements instance) {
		super(instance, 101, "Banking", BankingGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, BankingGuiWindow::new);
	}

	/**
	 * Ids other than 0 and 1 fall through both tests and do nothing.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			SellItemsProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 1)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
	}
}
