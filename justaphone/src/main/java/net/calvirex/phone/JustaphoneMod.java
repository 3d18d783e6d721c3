/*
 * Mod entry point. Constructing it builds a JustaphoneModElements, which finds and sets up every
 * tagged element, and then subscribes this object to the mod event bus. Common and client setup
 * events go to each element in the list's order. The item and container registry events register
 * whatever suppliers the elements added to the shared lists, so the elements must exist before
 * those events fire.
 */
package net.calvirex.phone;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("justaphone")
public class JustaphoneMod {
	public static final Logger LOGGER = LogManager.getLogger(JustaphoneMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel that carries the button messages. A peer connects only if its protocol string
	 * equals "1" on both the client check and the server check.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("justaphone", "justaphone"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public JustaphoneModElements elements;

	public JustaphoneMod() {
		elements = new JustaphoneModElements();
		// Subscribing this instance is what makes the @SubscribeEvent methods below receive mod
		// bus events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called here, at registration time, and everything it returns goes to
		// the registry in one batch.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().registerAll(elements.getContainers().stream().map(Supplier::get).toArray(ContainerType<?>[]::new));
	}
}
