/*
 * Turns a typed address into a screen. The url field is trimmed, lowercased and stored. Visiting
 * virus.com also sets hasVirus, which PhoneRightClickedProcedure shows once on the next phone use.
 * Each known address opens its own page, and any other opens the missing-page screen.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;
import net.calvirex.phone.gui.GuiElement;
import net.calvirex.phone.gui.JustaphonecomGui;
import net.calvirex.phone.gui.MissingPageGui;
import net.calvirex.phone.gui.PlannetMinecraftComGui;
import net.calvirex.phone.gui.VIrusGui;

@JustaphoneModElements.ModElement.Tag
public class WebSearchProcedure extends JustaphoneModElements.ModElement {
	public WebSearchProcedure(JustaphoneModElements instance) {
		super(instance, 209);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "WebSearch", "entity", "world", "guistate"))
			return;
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		// Normalising first makes " Justaphone.COM " match justaphone.com.
		vars.url = GuiElement.text((Map<String, Object>) dependencies.get("guistate"), "url").trim().toLowerCase();
		// The flag is set before the sync so that it is saved along with the url.
		if (vars.url.equals("virus.com"))
			vars.hasVirus = true;
		// Synced even for an empty url, which then replaces the stored one.
		vars.syncData(world);
		// The empty case is checked first, so no screen opens for it.
		if (vars.url.isEmpty())
			say(entity, "Enter a Url");
		else if (vars.url.equals("justaphone.com"))
			GuiElement.open(dependencies, JustaphonecomGui.class);
		else if (vars.url.equals("plannetminecraft.com"))
			GuiElement.open(dependencies, PlannetMinecraftComGui.class);
		else if (vars.url.equals("virus.com"))
			GuiElement.open(dependencies, VIrusGui.class);
		else
			GuiElement.open(dependencies, MissingPageGui.class);
	}
}
