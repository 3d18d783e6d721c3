/*
 * Shop page sorted at 117. Button 0 returns home, 5 opens page 2 and 6 opens page 4, while buttons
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
public class MineAzonPage3Gui extends GuiElement {
	/** Each Buy button's lot: the item, how many, the price. */
	private static final Object[][] LOTS = {{"minecraft:iron_pickaxe", 1, 30}, {"minecraft:iron_sword", 1, 30}, {"minecraft:bow", 1, 25}, {"minecraft:arrow", 32, 15}};

	/**
	 * The name, lower-cased to "mineazonpage3", becomes the container type's registry name.
	 */
	public MineAzonPage3Gui(JustaphoneModElements instance) {
		super(instance, 117, "MineAzonPage3", MineAzonPage3Gui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, MineAzonPage3GuiWindow::new);
	}

	/**
	 * Buy buttons start at id 1, so the lot index is buttonID - 1. For example, button 4 sends
	 * {"minecraft:arrow", 32, 15} under the key "lot".
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 5)
			open(entity, MineAzonPage2Gui.class, x, y, z);
		else if (buttonID == 6)
			open(entity, MineAzonPage4Gui.class, x, y, z);
		else
			BuyWithMoneyProcedure.executeProcedure(dependencies(entity, x, y, z, "lot", LOTS[buttonID - 1]));
	}
}
