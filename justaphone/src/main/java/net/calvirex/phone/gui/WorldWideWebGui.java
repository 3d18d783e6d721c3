/*
 * Web browser screen. Button 0 passes this class's guistate map to WebSearchProcedure, and
 * MissingPageGui and PlannetMinecraftComGui both come back here through their button 0.
 */
package net.calvirex.phone.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.WebSearchProcedure;

@JustaphoneModElements.ModElement.Tag
public class WorldWideWebGui extends GuiElement {
	/**
	 * One static map for the class, passed on every press of the search button.
	 */
	public static final Map<String, Object> guistate = new HashMap<>();

	public WorldWideWebGui(JustaphoneModElements instance) {
		super(instance, 139, "WorldWideWeb", WorldWideWebGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, WorldWideWebGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Other ids are ignored, and this screen has no home button.
		if (buttonID == 0)
			WebSearchProcedure.executeProcedure(dependencies(entity, x, y, z, "guistate", guistate));
	}
}
