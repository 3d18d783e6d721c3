/*
 * Background picker screen, sorted at 100. Button 1 goes back home, and every other button passes
 * a colour name to SetBackgroundProcedure under the key "color".
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.OpenHomeProcedure;
import net.calvirex.phone.procedures.SetBackgroundProcedure;

@JustaphoneModElements.ModElement.Tag
public class BackGroundAppGUIGui extends GuiElement {
	/**
	 * Indexed by button id, so button 4 sends "Green". Slot 1 stays null because that id is the
	 * home button and never reaches the lookup.
	 */
	private static final String[] COLORS = {"Red", null, "Regular", "Blue", "Green", "White", "Minecraft", "Black", "Purple"};

	public BackGroundAppGUIGui(JustaphoneModElements instance) {
		super(instance, 100, "BackGroundAppGUI", BackGroundAppGUIGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, BackGroundAppGUIGuiWindow::new);
	}

	/**
	 * Called on the server when a button message arrives from a player who has this screen's
	 * container open.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 1)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else
			SetBackgroundProcedure.executeProcedure(dependencies(entity, x, y, z, "color", COLORS[buttonID]));
	}
}
