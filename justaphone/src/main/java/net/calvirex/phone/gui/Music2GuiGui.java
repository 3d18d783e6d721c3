/*
 * Second music page. Its buttons go home, move between pages, stop playback, or pass a record name
 * under the key record to PlayRecordProcedure.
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
public class Music2GuiGui extends GuiElement {
	/**
	 * Indexed directly by button id. Slots 0, 1, 2 and 4 are null because those ids are handled
	 * before the array is read, so button 3 plays far and button 7 plays stal.
	 */
	private static final String[] RECORDS = {null, null, null, "far", null, "mall", "mellohi", "stal"};

	public Music2GuiGui(JustaphoneModElements instance) {
		super(instance, 122, "Music2Gui", Music2GuiGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, Music2GuiGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Button 2 goes home here, while 0 and 1 are the page links to MusicGui and Music3Gui.
		if (buttonID == 2)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 0)
			open(entity, MusicGui.class, x, y, z);
		else if (buttonID == 1)
			open(entity, Music3Gui.class, x, y, z);
		else if (buttonID == 4)
			StopMusicProcedure.executeProcedure(dependencies(entity, x, y, z));
		else
			PlayRecordProcedure.executeProcedure(dependencies(entity, x, y, z, "record", RECORDS[buttonID]));
	}
}
