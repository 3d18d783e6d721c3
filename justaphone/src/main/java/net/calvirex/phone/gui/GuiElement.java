package net.calvirex.phone.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.calvirex.phone.JustaphoneModElements;

/**
 * What the 40 XGui elements share: the container type and its container, the button message, and
 * opening a screen for a player. Each XGui keeps its name, its window and its handleButtonAction.
 */
public class GuiElement extends JustaphoneModElements.ModElement {
	private static final Map<Class<?>, GuiElement> guis = new HashMap<>();
	private final ContainerType<GuiContainerMod> containerType;
	private final String name;
	private final ButtonAction action;

	public interface ButtonAction {
		void handle(PlayerEntity entity, int buttonID, int x, int y, int z);
	}

	public GuiElement(JustaphoneModElements instance, int sortid, String name, ButtonAction action) {
		super(instance, sortid);
		this.name = name;
		this.action = action;
		// One button message serves every screen, so the first screen built registers it.
		if (guis.isEmpty())
			elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
					ButtonPressedMessage::handler);
		guis.put(getClass(), this);
		IContainerFactory<GuiContainerMod> factory = (id, inv, extraData) -> new GuiContainerMod(this, id, inv, extraData);
		containerType = new ContainerType<>(factory);
		containerType.setRegistryName(name.toLowerCase());
		elements.containers.add(() -> containerType);
	}

	@OnlyIn(Dist.CLIENT)
	protected <U extends Screen & IHasContainer<GuiContainerMod>> void registerScreen(FMLClientSetupEvent event,
			ScreenManager.IScreenFactory<GuiContainerMod, U> factory) {
		event.enqueueWork(() -> ScreenManager.func_216911_a(containerType, factory));
	}

	/**
	 * Opens the screen of that XGui for the player, on the server; the client shows it.
	 */
	public static void open(Entity entity, Class<?> gui, int x, int y, int z) {
		if (entity instanceof ServerPlayerEntity) {
			GuiElement element = guis.get(gui);
			BlockPos pos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new SimpleNamedContainerProvider(
					(id, inventory, player) -> new GuiContainerMod(element, id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos)),
					new StringTextComponent(element.name)), pos);
		}
	}

	/**
	 * Opens it for the entity at the x, y and z of a procedure's dependencies.
	 */
	public static void open(Map<String, Object> dependencies, Class<?> gui) {
		open((Entity) dependencies.get("entity"), gui, (int) dependencies.get("x"), (int) dependencies.get("y"), (int) dependencies.get("z"));
	}

	/**
	 * The dependencies that a button hands to its procedure, with extra pairs of key and value.
	 */
	protected static Map<String, Object> dependencies(PlayerEntity entity, int x, int y, int z, Object... extra) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("world", entity.field_70170_p);
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		for (int i = 0; i < extra.length; i += 2)
			dependencies.put((String) extra[i], extra[i + 1]);
		return dependencies;
	}

	/**
	 * The text of a window's field as the window put it into its guistate; "" when there is none.
	 */
	public static String text(Map<String, Object> guistate, String field) {
		Object widget = guistate.get("text:" + field);
		return widget instanceof TextFieldWidget ? ((TextFieldWidget) widget).func_146179_b() : "";
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;
		private final GuiElement gui;

		public GuiContainerMod(GuiElement gui, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(gui.containerType, id);
			this.gui = gui;
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/**
		 * The press goes to the XGui whose container the sender has open on the server.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				if (entity.field_71070_bA instanceof GuiContainerMod)
					((GuiContainerMod) entity.field_71070_bA).gui.action.handle(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}
}
