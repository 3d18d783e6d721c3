/*
 * Coordinate teleport screen. Button 0 passes guistate to CordsTeleportProcedure, buttons 1 to 3
 * mark an axis to keep through UseCurrentCordProcedure, and button 4 goes home.
 */
package net.calvirex.phone.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.CordsTeleportProcedure;
import net.calvirex.phone.procedures.OpenHomeProcedure;
import net.calvirex.phone.procedures.UseCurrentCordProcedure;

@JustaphoneModElements.ModElement.Tag
public class TeleportGUIOldGui extends GuiElement {
	/**
	 * One static map for the class. CordsTeleportProcedure looks up Xinput, Yinput and Zinput in
	 * it through GuiElement.text.
	 */
	public static final Map<String, Object> guistate = new HashMap<>();
	/**
	 * Indexed by button id: 1 passes y, 2 passes x and 3 passes z. Slot 0 is padding for the
	 * teleport button.
	 */
	private static final String[] AXES = {null, "y", "x", "z"};

	public TeleportGUIOldGui(JustaphoneModElements instance) {
		super(instance, 134, "TeleportGUIOld", TeleportGUIOldGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, TeleportGUIOldGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			CordsTeleportProcedure.executeProcedure(dependencies(entity, x, y, z, "guistate", guistate));
		else if (buttonID == 4)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else
			UseCurrentCordProcedure.executeProcedure(dependencies(entity, x, y, z, "axis", AXES[buttonID]));
	}
}
