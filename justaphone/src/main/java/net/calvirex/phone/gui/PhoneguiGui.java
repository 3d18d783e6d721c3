/*
 * A home screen with its own button layout. Its ids are translated into the shared HomeGuiElement
 * ids, except the music and lock buttons, which open screens directly.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;

@JustaphoneModElements.ModElement.Tag
public class PhoneguiGui extends GuiElement {
	/** The id that each button has on the other home screens; Music and Lock are this phone's own. */
	private static final int[] HOME_IDS = {0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 12, 9};

	public PhoneguiGui(JustaphoneModElements instance) {
		super(instance, 128, "Phonegui", PhoneguiGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, PhoneguiGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Ids 0 and 11 are caught first, so HOME_IDS[0] and HOME_IDS[11] are never read. Button 1
		// forwards 2, button 12 forwards 12, and buttons 8 and 13 both forward 9.
		if (buttonID == 0)
			open(entity, MusicGui2Gui.class, x, y, z);
		else if (buttonID == 11)
			open(entity, UnlockPhoneGui.class, x, y, z);
		else
			HomeGuiElement.handleButtonAction(entity, HOME_IDS[buttonID], x, y, z);
	}
}
