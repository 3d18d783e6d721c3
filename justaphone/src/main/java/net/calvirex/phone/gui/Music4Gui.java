/*
 * Last music page, holding a single record. Its other buttons go home, go back to Music3Gui or
 * stop playback.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.OpenHomeProcedure;
import net.calvirex.phone.procedures.PlayRecordProcedure;
import net.calvirex.phone.procedures.StopMusicProcedure;

@JustaphoneModElements.ModElement.Tag
public class Music4Gui extends GuiElement {
	/**
	 * Only slot 1 is read, so button 1 plays pigstep. Slot 0 is padding so that the array index
	 * matches the button id.
	 */
	private static final String[] RECORDS = {null, "pigstep"};

	public Music4Gui(JustaphoneModElements instance) {
		super(instance, 124, "Music4", Music4Gui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, Music4GuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// This page links only back to Music3Gui and has no forward page; stop is id 3 here, not
		// 4.
		if (buttonID == 0)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 2)
			open(entity, Music3Gui.class, x, y, z);
		else if (buttonID == 3)
			StopMusicProcedure.executeProcedure(dependencies(entity, x, y, z));
		else
			PlayRecordProcedure.executeProcedure(dependencies(entity, x, y, z, "record", RECORDS[buttonID]));
	}
}
