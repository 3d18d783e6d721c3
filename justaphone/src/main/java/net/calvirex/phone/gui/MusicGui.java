/*
 * First music page. Buttons go home, open Music2GuiGui, stop playback, or send a record name to
 * PlayRecordProcedure.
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
public class MusicGui extends GuiElement {
	/**
	 * The index equals the button id: 1 plays 13, 4 cat, 5 blocks and 6 chirp. Slots 0, 2 and 3
	 * are null because those buttons go home, to the next page or stop.
	 */
	private static final String[] RECORDS = {null, "13", null, null, "cat", "blocks", "chirp"};

	public MusicGui(JustaphoneModElements instance) {
		super(instance, 121, "Music", MusicGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, MusicGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Page 2 is Music2GuiGui. Button 1 on this page is a record, not a page link.
		if (buttonID == 0)
			OpenHomeProcedure.executeProcedure(dependencies(entity, x, y, z));
		else if (buttonID == 2)
			open(entity, Music2GuiGui.class, x, y, z);
		else if (buttonID == 3)
			StopMusicProcedure.executeProcedure(dependencies(entity, x, y, z));
		else
			PlayRecordProcedure.executeProcedure(dependencies(entity, x, y, z, "record", RECORDS[buttonID]));
	}
}
