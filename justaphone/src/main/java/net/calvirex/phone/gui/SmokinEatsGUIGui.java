/*
 * Food shop. Buttons 0 to 3 buy a FOOD row through BuyWithMoneyProcedure, 4 goes home, and 5 and 6
 * open the BuyBakedPotatoesGui and BuyCakeGui pages.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.BuyWithMoneyProcedure;
import net.calvirex.phone.procedures.OpenHomeProcedure;

@JustaphoneModElements.ModElement.Tag
public class SmokinEatsGUIGui extends GuiElement {
	/** Each Buy button's food: the item, how many, the price. BuyCake and BuyBakedPotatoes sell the same. */
	static final Object[][] FOOD = {{"minecraft:cake", 1, 30}, {"minecraft:baked_potato", 4, 10}, {"minecraft:cooked_beef", 4, 20}, {"minecraft:bread", 4, 8}};

	public SmokinEatsGUIGui(JustaphoneModElements instance) {
		super(instance, 133, "SmokinEatsGUI", SmokinEatsGUIGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, SmokinEatsGUIGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// The buying buttons start at 0, so the id indexes FOOD without a shift, unlike
		// MineAzonPage4Gui. Button 1 buys four baked potatoes for 10.
		if (buttonID == 4)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 5)
			open(entity, BuyBakedPotatoesGui.class, x, y, z);
		else if (buttonID == 6)
			open(entity, BuyCakeGui.class, x, y, z);
		else
			BuyWithMoneyProcedure.executeProcedure(dependencies(entity, x, y, z, "lot", FOOD[buttonID]));
	}
}
