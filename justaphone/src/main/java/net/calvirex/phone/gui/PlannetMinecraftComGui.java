/*
 * A web page screen whose only working button, id 0, goes back to WorldWideWebGui.
 */
package net.calvirex.phone.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.calvirex.phone.JustaphoneModElements;

@JustaphoneModElements.ModElement.Tag
public class PlannetMinecraftComGui extends GuiElement {
	public PlannetMinecraftComGui(JustaphoneModElements instance) {
		super(instance, 129, "PlannetMinecraftCom", PlannetMinecraftComGui::handleButtonAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		registerScreen(event, PlannetMinecraftComGuiWindow::new);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Any other id does nothing, and there is no home button on this page.
		if (buttonID == 0)
			open(entity, WorldWideWebGui.class, x, y, z);
	}
}
