/*
 * Defines the phone item, added to elements.items as a supplier. When the item is used, it runs
 * PhoneRightClickedProcedure with the user, the world and the user's position cut to whole
 * numbers.
 */
package net.calvirex.phone.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.procedures.PhoneRightClickedProcedure;

@JustaphoneModElements.ModElement.Tag
public class PhoneItem extends JustaphoneModElements.ModElement {
	public PhoneItem(JustaphoneModElements instance) {
		super(instance, 1);
		// A supplier, so the ItemCustom is built when elements.items calls it, not inside this
		// constructor.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));
			setRegistryName("phone");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent result is taken first and returned unchanged, so the procedure runs
			// alongside the normal use rather than replacing it.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("world", world);
			// The (int) cast truncates toward zero: 12.9 gives 12, and -12.9 gives -12, not -13.
			dependencies.put("x", (int) entity.func_226277_ct_());
			dependencies.put("y", (int) entity.func_226278_cu_());
			dependencies.put("z", (int) entity.func_226281_cx_());
			PhoneRightClickedProcedure.executeProcedure(dependencies);
			return ar;
		}
	}
}
