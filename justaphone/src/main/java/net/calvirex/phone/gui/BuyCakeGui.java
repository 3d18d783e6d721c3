/*
 * Screen sorted at 106 whose two buttons both hand the same lot, SmokinEatsGUIGui.FOOD[0], under
 * the key "lot".
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.BuyWithMoneyProcedure;
import net.calvirex.phone.procedures.OrderFoodProcedure;

@JustaphoneModElements.ModElement.Tag
public class BuyCakeGui extends GuiElement {
	public BuyCakeGui(JustaphoneModElements instance) {
		super(instance, 106, "BuyCake", BuyCakeGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, BuyCakeGuiWindow::new);
	}

	/**
	 * Button 0 runs OrderFoodProcedure and button 1 runs BuyWithMoneyProcedure. Reading FOOD[0]
	 * ties this screen to that array's first entry, so reordering FOOD changes which lot it sends.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			OrderFoodProcedure.executeProcedure(dependencies(entity, x, y, z, "lot", SmokinEatsGUIGui.FOOD[0]));
		else if (buttonID == 1)
			BuyWithMoneyProcedure.executeProcedure(dependencies(entity, x, y, z, "lot", SmokinEatsGUIGui.FOOD[0]));
	}
}
