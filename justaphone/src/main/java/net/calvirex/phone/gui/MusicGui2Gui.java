/*
 * Compact music list, opened by button 0 on PhoneguiGui. Button 0 returns to MusicGui, button 6
 * stops playback, and buttons 1 to 5 play records.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.PlayRecordProcedure;
import net.calvirex.phone.procedures.StopMusicProcedure;

@JustaphoneModElements.ModElement.Tag
public class MusicGui2Gui extends GuiElement {
	/**
	 * Buttons 1 to 5 play strad, ward, 11, wait and pigstep in that order. Slot 0 is padding
	 * because button 0 leaves the screen.
	 */
	private static final String[] RECORDS = {null, "strad", "ward", "11", "wait", "pigstep"};

	public MusicGui2Gui(JustaphoneModElements instance) {
		super(instance, 125, "MusicGui2", MusicGui2Gui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, MusicGui2GuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// This screen has no home button; id 0 opens MusicGui instead.
		if (buttonID == 0)
			open(entity, MusicGui.class, x, y, z);
		else if (buttonID == 6)
			StopMusicProcedure.executeProcedure(dependencies(entity, x, y, z));
		else
			PlayRecordProcedure.executeProcedure(dependencies(entity, x, y, z, "record", RECORDS[buttonID]));
	}
}
