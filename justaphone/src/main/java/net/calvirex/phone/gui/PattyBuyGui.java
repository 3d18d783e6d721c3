/*
 * Upgrade shop for the patty clicker. Id 0 goes home, id 5 returns to the clicker, and the other
 * ids become an upgrade number for PattyUpgradeProcedure.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.OpenHomeProcedure;
import net.calvirex.phone.procedures.PattyUpgradeProcedure;

@JustaphoneModElements.ModElement.Tag
public class PattyBuyGui extends GuiElement {
	public PattyBuyGui(JustaphoneModElements instance) {
		super(instance, 126, "PattyBuy", PattyBuyGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, PattyBuyGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// The upgrade number is the button id minus one, so buttons 1 to 4 send 0 to 3. Button 2,
		// for example, sends upgrade 1.
		if (buttonID == 0)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 5)
			open(entity, PattyClickerGui.class, x, y, z);
		else
			PattyUpgradeProcedure.executeProcedure(dependencies(entity, x, y, z, "upgrade", buttonID - 1));
	}
}
