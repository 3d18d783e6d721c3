/*
 * Screen sorted at 104. Button 0 runs TeleportAppCashProcedure, button 1 runs
 * TeleportAppPearlProcedure and button 2 runs OpenHomeProcedure, all with the same dependencies
 * built from the pressing player and the screen's position.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.OpenHomeProcedure;
import net.calvirex.phone.procedures.TeleportAppCashProcedure;
import net.calvirex.phone.procedures.TeleportAppPearlProcedure;

@JustaphoneModElements.ModElement.Tag
public class Buy1TeleportGui extends GuiElement {
	public Buy1TeleportGui(JustaphoneModElements instance) {
		super(instance, 104, "Buy1Teleport", Buy1TeleportGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, Buy1TeleportGuiWindow::new);
	}

	/**
	 * Ids other than 0, 1 and 2 match no branch and do nothing.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			TeleportAppCashProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 1)
			TeleportAppPearlProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 2)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
	}
}
