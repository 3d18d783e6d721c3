// Stand-in for Minecraft 1.16.5 (host stub): the screen factory for each menu type.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type,
			ScreenManager.IScreenFactory<M, U> factory) {
		IScreenFactory<?, ?> previous = FACTORIES.put(type, factory);
		if (previous != null)
			throw new IllegalStateException("Duplicate registration for " + type.getRegistryName());
	}

	/** The factory registered for that type, or null (logged, as the game does). */
	@SuppressWarnings("unchecked")
	public static <T extends Container> IScreenFactory<T, ?> getFactory(ContainerType<T> type) {
		// Public in this stub, unlike the game, where this lookup is private to the screen
		// manager.
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
		if (factory == null)
			LOGGER.warn("Failed to create screen for menu type: {}", type == null ? null : type.getRegistryName());
		return factory;
	}

	public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
