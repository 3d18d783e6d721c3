/*
 * One shop page selling four item lots. Its handler turns a button id into going home, moving back
 * to page 3 or page 2, or paying for a lot through BuyWithMoneyProcedure.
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
public class MineAzonPage4Gui extends GuiElement {
	/** Each Buy button's lot: the item, how many, the price. */
	private static final Object[][] LOTS = {{"minecraft:diamond_pickaxe", 1, 400}, {"minecraft:diamond_sword", 1, 300}, {"minecraft:totem_of_undying", 1, 1500}, {"minecraft:elytra", 1, 2000}};

	public MineAzonPage4Gui(JustaphoneModElements instance) {
		// Hands GuiElement the id 118, the screen name and handleButtonAction as this screen's
		// button handler.
		super(instance, 118, "MineAzonPage4", MineAzonPage4Gui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, MineAzonPage4GuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Ids 0, 5 and 6 are caught first. The remaining ids 1 to 4 are shifted down by one to
		// index LOTS, so button 3 reads LOTS[2], one totem for 1500.
		if (buttonID == 0)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 5)
			open(entity, MineAzonPage3Gui.class, x, y, z);
		else if (buttonID == 6)
			open(entity, MineAzonPage2Gui.class, x, y, z);
		else
			BuyWithMoneyProcedure.executeProcedure(dependencies(entity, x, y, z, "lot", LOTS[buttonID - 1]));
	}
}
