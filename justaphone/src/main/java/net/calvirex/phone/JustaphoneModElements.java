/*
 * Finds the mod's element classes at load time and keeps what they register. The constructor reads
 * the mod file's annotation scan and builds each class tagged with ModElement.Tag through its
 * one-argument constructor. It then sorts them by sortid, runs initElements on each and registers
 * JustaphoneModVariables on the Forge bus. Elements add item and container suppliers to the public
 * lists, and add network messages through addNetworkMessage, which hands out channel ids in call
 * order. ModElement also holds the helpers that procedures share: the dependency check, the tick
 * filter, chat messages, inventory changes and number text.
 */
package net.calvirex.phone;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

public class JustaphoneModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<ContainerType<?>>> containers = new ArrayList<>();

	public JustaphoneModElements() {
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("justaphone").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Tagged classes that are not ModElements are skipped. The rest need a public
					// constructor taking this class, and each one receives this half-built
					// instance.
					if (ModElement.class.isAssignableFrom(clazz))
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure, such as a class that will not load or lacks that constructor, ends the
			// whole scan: elements found so far are kept and the rest are never built.
			e.printStackTrace();
		}
		// Constructors already ran in scan order, so only initElements and the later setup calls
		// follow sortid order, lowest first.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new JustaphoneModVariables(this));
	}

	/**
	 * Each addNetworkMessage call uses the current value and then increments it, so messages get
	 * ids 0, 1, 2 in the order they are added.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		JustaphoneMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<ContainerType<?>>> getContainers() {
		return containers;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final JustaphoneModElements elements;
		protected final int sortid;

		public ModElement(JustaphoneModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts by sortid ascending: 100 against 101 gives -1, so the background app screen
			// comes before Banking.
			return this.sortid - other.sortid;
		}

		/**
		 * The dependency check of every procedure: a missing key logs a warning, a key present
		 * with a null value returns silently. True when the procedure must stop.
		 */
		protected static boolean missing(Map<String, Object> dependencies, String procedure, String... names) {
			// Names are checked in order and the loop stops at the first one that is absent or
			// null, so only that one can be warned about. With both "entity" and "x" missing, only
			// "entity" is logged.
			for (String name : names) {
				if (dependencies.get(name) == null) {
					if (!dependencies.containsKey(name))
						JustaphoneMod.LOGGER.warn("Failed to load dependency " + name + " for procedure " + procedure + "!");
					return true;
				}
			}
			return false;
		}

		/**
		 * The dependencies of a procedure that runs once a server tick, at the start of the
		 * overworld's tick (every world shares the map variables); null on other world ticks.
		 */
		protected static Map<String, Object> serverTick(TickEvent.WorldTickEvent event) {
			// Both phases fire every tick, so keeping only START makes the procedure run once per
			// tick; the two world checks drop every other tick event.
			if (event.phase != TickEvent.Phase.START || event.world.func_201670_d() || event.world.func_234923_W_() != World.field_234918_g_)
				return null;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", event.world);
			dependencies.put("event", event);
			return dependencies;
		}

		/**
		 * A status message, said once: only the server side of a press says it.
		 */
		protected static void say(Entity entity, String text) {
			// The instanceof test is false for null, so a null entity is simply ignored.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(text), false);
		}

		/**
		 * Puts count of the item (e.g. "minecraft:bread") into the player's inventory.
		 */
		protected static void give(PlayerEntity player, String item, int count) {
			player.field_71071_by.func_70441_a(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)), count));
		}

		/**
		 * Takes one of the item from the player's inventory; false when there is none.
		 */
		protected static boolean take(PlayerEntity player, String item) {
			// Slots are searched from index 0 upward, and one item is removed from the first
			// non-empty stack whose full registry name, namespace included, matches.
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if (!stack.func_190926_b() && stack.func_77973_b().getRegistryName().toString().equals(item)) {
					stack.func_190918_g(1);
					return true;
				}
			}
			return false;
		}

		/**
		 * A whole number without ".0", e.g. 15.0 as "15" and 2.5 as "2.5".
		 */
		protected static String number(double value) {
			// The cast truncates toward zero, so the values are equal only for whole numbers. For
			// example, -3.0 casts to -3 and prints "-3", while 2.5 casts to 2, fails the test and
			// prints as a double.
			return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
		}
	}
}
