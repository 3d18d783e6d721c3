/*
 * Calculator screen, sorted at 107. Button 10 returns home, and every other button sends one key
 * string to CalculatorProcedure under "key".
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.CalculatorProcedure;
import net.calvirex.phone.procedures.OpenHomeProcedure;

@JustaphoneModElements.ModElement.Tag
public class CalculatorGuiGui extends GuiElement {
	/**
	 * Indexed by button id: button 13 sends "x", 14 sends "÷" and 16 sends "C". Slot 10 is null
	 * because that id goes home before the lookup.
	 */
	private static final String[] KEYS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", null, "+", "-", "x", "÷", "=", "C"};

	public CalculatorGuiGui(JustaphoneModElements instance) {
		super(instance, 107, "CalculatorGui", CalculatorGuiGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, CalculatorGuiGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 10)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else
			CalculatorProcedure.executeProcedure(dependencies(entity, x, y, z, "key", KEYS[buttonID]));
	}
}
