/*
 * Shared button handling for the coloured home screens: each one passes only its sortid and name
 * and gets this handler.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.OpenClockProcedure;
import net.calvirex.phone.procedures.OpenTeleportAppProcedure;

/**
 * The coloured home screens, which share their buttons: ids 0 to 12 open the apps.
 */
public class HomeGuiElement extends GuiElement {
	public HomeGuiElement(JustaphoneModElements instance, int sortid, String name) {
		super(instance, sortid, name, HomeGuiElement::handleButtonAction);
	}

	/**
	 * Buttons 8 and 11 go through OpenClockProcedure and OpenTeleportAppProcedure. Every other id
	 * opens the screen at that index of APPS directly; for example, button 5 opens BankingGui.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 8)
			OpenClockProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 11)
			OpenTeleportAppProcedure.executeProcedure(dependencies(entity, x, y, z));
		else
			open(entity, APPS[buttonID], x, y, z);
	}

	/**
	 * The index equals the button id. Slots 8 and 11 are null because those ids are handled before
	 * the lookup.
	 */
	private static final Class<?>[] APPS = {MusicGui.class, JustaphonecomGui.class, CalculatorGuiGui.class, TeleportGUIOldGui.class,
			SmokinEatsGUIGui.class, BankingGui.class, MineAzonPage2Gui.class, PlayTimeGui.class, null, BackGroundAppGUIGui.class,
			Buy1TeleportGui.class, null, PattyClickerGui.class};
}
