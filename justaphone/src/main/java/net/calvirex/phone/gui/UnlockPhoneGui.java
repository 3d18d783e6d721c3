/*
 * Lock screen, opened by PhoneguiGui's button 11. Its single button, id 0, passes guistate to
 * UnlockPhoneProcedure.
 */
package net.calvirex.phone.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.UnlockPhoneProcedure;

@JustaphoneModElements.ModElement.Tag
public class UnlockPhoneGui extends GuiElement {
	/**
	 * One static map for the class, handed over on every press of the unlock button.
	 */
	public static final Map<String, Object> guistate = new HashMap<>();

	public UnlockPhoneGui(JustaphoneModElements instance) {
		super(instance, 136, "UnlockPhone", UnlockPhoneGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, UnlockPhoneGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// The handler offers no home or back button, so no other id leads anywhere from this
		// screen.
		if (buttonID == 0)
			UnlockPhoneProcedure.executeProcedure(dependencies(entity, x, y, z, "guistate", guistate));
	}
}
