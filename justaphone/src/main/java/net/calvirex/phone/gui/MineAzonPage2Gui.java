/*
 * Shop page sorted at 116. Button 0 returns home, 5 opens page 4 and 6 opens page 3, while buttons
 * 1 to 4 each buy one lot from LOTS through BuyWithMoneyProcedure.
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
public class MineAzonPage2Gui extends GuiElement {
	/** Each Buy button's lot: the item, how many, the price. */
	private static final Object[][] LOTS = {{"minecraft:bread", 8, 10}, {"minecraft:torch", 16, 8}, {"minecraft:ender_pearl", 1, 25}, {"minecraft:golden_apple", 1, 60}};

	/**
	 * The name, lower-cased to "mineazonpage2", becomes the container type's registry name.
	 */
	public MineAzonPage2Gui(JustaphoneModElements instance) {
		super(instance, 116, "MineAzonPage2", MineAzonPage2Gui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, MineAzonPage2GuiWindow::new);
	}

	/**
	 * Buy buttons start at id 1, so the lot index is buttonID - 1. For example, button 3 sends
	 * {"minecraft:ender_pearl", 1, 25} under the key "lot".
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 5)
			open(entity, MineAzonPage4Gui.class, x, y, z);
		else if (buttonID == 6)
			open(entity, MineAzonPage3Gui.class, x, y, z);
		else
			BuyWithMoneyProcedure.executeProcedure(dependencies(entity, x, y, z, "lot", LOTS[buttonID - 1]));
	}
}
