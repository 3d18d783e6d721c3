/*
 * Trades one emerald for a food lot: the caller passes the lot as an array of item id and count,
 * and the player gets that lot only when an emerald could be taken.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;

@JustaphoneModElements.ModElement.Tag
public class OrderFoodProcedure extends JustaphoneModElements.ModElement {
	public OrderFoodProcedure(JustaphoneModElements instance) {
		super(instance, 212);
	}

	/**
	 * Gives the food of the "lot" for one emerald.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "OrderFood", "entity", "world", "lot"))
			return;
		PlayerEntity player = (PlayerEntity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (world.func_201670_d())
			return;
		// lot[0] must be a String item id and lot[1] an Integer count, or the casts below throw.
		Object[] lot = (Object[]) dependencies.get("lot");
		// The emerald is taken first; when take reports failure nothing is given and the player
		// gets a message instead.
		if (take(player, "minecraft:emerald"))
			give(player, (String) lot[0], (int) lot[1]);
		else
			say(player, "You need 1 Emerald");
	}
}
