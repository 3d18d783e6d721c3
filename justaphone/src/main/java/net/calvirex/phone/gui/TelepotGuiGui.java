/*
 * Teleport screen with two buttons: id 0 hands this class's guistate map to TeleportProcedure, and
 * id 1 goes home.
 */
package net.calvirex.phone.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.OpenHomeProcedure;
import net.calvirex.phone.procedures.TeleportProcedure;

@JustaphoneModElements.ModElement.Tag
public class TelepotGuiGui extends GuiElement {
	/**
	 * Static, so only one map exists for the class, and the same instance is passed on every
	 * teleport press.
	 */
	public static final Map<String, Object> guistate = new HashMap<>();

	public TelepotGuiGui(JustaphoneModElements instance) {
		super(instance, 135, "TelepotGui", TelepotGuiGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, TelepotGuiGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Any id other than 0 and 1 does nothing.
		if (buttonID == 0)
			TeleportProcedure.executeProcedure(dependencies(entity, x, y, z, "guistate", guistate));
		else if (buttonID == 1)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
	}
}
