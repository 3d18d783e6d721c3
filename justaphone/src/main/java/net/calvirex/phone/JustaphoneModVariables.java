/*
 * Keeps two sets of mod state as saved world data and copies them from the server to clients.
 * MapVariables holds dozens of public string, boolean and double fields and is always read from
 * the storage of one fixed world, so every dimension shares it; WorldVariables is looked up per
 * server world and stores no fields. Both reach clients inside WorldSavedDataSyncMessage, tagged 0
 * for map data and 1 for world data, and the client handler swaps in the received object as the
 * static clientSide copy. Server code changes a field, then calls syncData to mark the data and
 * send it; login and dimension changes push copies to that one player.
 */
package net.calvirex.phone;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class JustaphoneModVariables {
	/**
	 * Hands the message's encoder (buffer), decoder (the PacketBuffer constructor) and handler to
	 * addNetworkMessage so this message type can be written and rebuilt.
	 */
	public JustaphoneModVariables(JustaphoneModElements instance) {
		instance.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer,
				WorldSavedDataSyncMessage::new, WorldSavedDataSyncMessage::handler);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Sends only when func_201670_d is false for the player's world, and only to this player
		// through PacketDistributor.PLAYER, using tag 0 for map data and 1 for world data to match
		// the handler's switch.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			WorldSavedData mapdata = MapVariables.get(event.getPlayer().field_70170_p);
			WorldSavedData worlddata = WorldVariables.get(event.getPlayer().field_70170_p);
			if (mapdata != null)
				JustaphoneMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(0, mapdata));
			if (worlddata != null)
				JustaphoneMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(1, worlddata));
		}
	}

	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			// Only world data is resent: MapVariables.get resolves to the same fixed world
			// whatever the dimension, while WorldVariables.get reads the new world's own storage.
			WorldSavedData worlddata = WorldVariables.get(event.getPlayer().field_70170_p);
			if (worlddata != null)
				JustaphoneMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(1, worlddata));
		}
	}

	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "justaphone_worldvars";

		public WorldVariables() {
			super(DATA_NAME);
		}

		public WorldVariables(String s) {
			super(s);
		}

		/**
		 * Ignores the compound, so loading or receiving a WorldVariables leaves it unchanged.
		 */
		@Override
		public void func_76184_a(CompoundNBT nbt) {
		}

		/**
		 * Adds nothing, so a type 1 sync message carries an empty compound.
		 */
		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			return nbt;
		}

		/**
		 * Calls func_76185_a first, then sends only when world is a World with func_201670_d
		 * false, to every player in the dimension returned by func_234923_W_; on other worlds only
		 * the first call happens.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				JustaphoneMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(((World) world)::func_234923_W_),
						new WorldSavedDataSyncMessage(1, this));
		}

		/**
		 * Returned by get for any non-ServerWorld and replaced wholesale by the sync handler, so a
		 * reference kept from an earlier get goes stale after the next sync.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * A ServerWorld gets the instance held in its own storage under DATA_NAME, passed to
		 * func_215752_a with WorldVariables::new as the factory, so each world has separate data.
		 */
		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Each public field must appear in both func_76184_a and func_189551_b under the same key and
	 * type-matched accessor, or its value is lost on save and on sync.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "justaphone_mapvars";
		public String ordedFood = "";
		public boolean boughtMusicApp = false;
		public String calcualtorNum1 = "";
		public double bankAccountMoney = 0;
		public String spawnUber = "";
		public String calcualtorNum2 = "";
		public double ubertimer = 0;
		public double orderTimer = 0;
		public boolean useCurrentX = false;
		public String weather = "";
		public boolean useCurrentZ = false;
		public double time = 0;
		public double x = 0;
		public String cordOutput = "";
		public String oporaters = "";
		public boolean flashlight = false;
		public double y = 0;
		public String timeString = "";
		public String calculatorDisplay = "";
		public boolean eatSpawned = false;
		public double z = 0;
		public boolean hasOporator = false;
		public boolean overlay = false;
		public String leftSide = "";
		public String rightSide = "";
		public boolean useCurrentY = false;
		public double timer = 0;
		public String spawnSmokinEat = "";
		public boolean boughtTpApp = false;
		public String backgroundColor = "base";
		public double timeSec = 0;
		public double timeMin = 0;
		public double timeHour = 0;
		public double timeDay = 0;
		public String url = "";
		public boolean hasVirus = false;
		public double currentCookie = 0;
		public double cows = 0;
		public double buns = 0;
		public double grill = 0;
		public double ketchup = 0;
		public double onions = 0;
		public double bacon = 0;
		public double lettuce = 0;
		public double mustard = 0;
		public double pattyPerSecond = 0;
		public double pattyTimer = 0;
		public String password = "";

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		/**
		 * Strings are read with func_74779_i, booleans with func_74767_n and doubles with
		 * func_74769_h; a key spelled differently from the one written below loses that value.
		 */
		@Override
		public void func_76184_a(CompoundNBT nbt) {
			ordedFood = nbt.func_74779_i("ordedFood");
			boughtMusicApp = nbt.func_74767_n("boughtMusicApp");
			calcualtorNum1 = nbt.func_74779_i("calcualtorNum1");
			bankAccountMoney = nbt.func_74769_h("bankAccountMoney");
			spawnUber = nbt.func_74779_i("spawnUber");
			calcualtorNum2 = nbt.func_74779_i("calcualtorNum2");
			ubertimer = nbt.func_74769_h("ubertimer");
			orderTimer = nbt.func_74769_h("orderTimer");
			useCurrentX = nbt.func_74767_n("useCurrentX");
			weather = nbt.func_74779_i("weather");
			useCurrentZ = nbt.func_74767_n("useCurrentZ");
			time = nbt.func_74769_h("time");
			x = nbt.func_74769_h("x");
			cordOutput = nbt.func_74779_i("cordOutput");
			oporaters = nbt.func_74779_i("oporaters");
			flashlight = nbt.func_74767_n("flashlight");
			y = nbt.func_74769_h("y");
			timeString = nbt.func_74779_i("timeString");
			calculatorDisplay = nbt.func_74779_i("calculatorDisplay");
			eatSpawned = nbt.func_74767_n("eatSpawned");
			z = nbt.func_74769_h("z");
			hasOporator = nbt.func_74767_n("hasOporator");
			overlay = nbt.func_74767_n("overlay");
			leftSide = nbt.func_74779_i("leftSide");
			rightSide = nbt.func_74779_i("rightSide");
			useCurrentY = nbt.func_74767_n("useCurrentY");
			timer = nbt.func_74769_h("timer");
			spawnSmokinEat = nbt.func_74779_i("spawnSmokinEat");
			boughtTpApp = nbt.func_74767_n("boughtTpApp");
			backgroundColor = nbt.func_74779_i("backgroundColor");
			timeSec = nbt.func_74769_h("timeSec");
			timeMin = nbt.func_74769_h("timeMin");
			timeHour = nbt.func_74769_h("timeHour");
			timeDay = nbt.func_74769_h("timeDay");
			url = nbt.func_74779_i("url");
			hasVirus = nbt.func_74767_n("hasVirus");
			currentCookie = nbt.func_74769_h("currentCookie");
			cows = nbt.func_74769_h("cows");
			buns = nbt.func_74769_h("buns");
			grill = nbt.func_74769_h("grill");
			ketchup = nbt.func_74769_h("ketchup");
			onions = nbt.func_74769_h("onions");
			bacon = nbt.func_74769_h("bacon");
			lettuce = nbt.func_74769_h("lettuce");
			mustard = nbt.func_74769_h("mustard");
			pattyPerSecond = nbt.func_74769_h("pattyPerSecond");
			pattyTimer = nbt.func_74769_h("pattyTimer");
			password = nbt.func_74779_i("password");
		}

		/**
		 * Writes into the compound it is given and returns it; buffer passes a fresh CompoundNBT,
		 * so the packet holds only these keys.
		 */
		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74778_a("ordedFood", ordedFood);
			nbt.func_74757_a("boughtMusicApp", boughtMusicApp);
			nbt.func_74778_a("calcualtorNum1", calcualtorNum1);
			nbt.func_74780_a("bankAccountMoney", bankAccountMoney);
			nbt.func_74778_a("spawnUber", spawnUber);
			nbt.func_74778_a("calcualtorNum2", calcualtorNum2);
			nbt.func_74780_a("ubertimer", ubertimer);
			nbt.func_74780_a("orderTimer", orderTimer);
			nbt.func_74757_a("useCurrentX", useCurrentX);
			nbt.func_74778_a("weather", weather);
			nbt.func_74757_a("useCurrentZ", useCurrentZ);
			nbt.func_74780_a("time", time);
			nbt.func_74780_a("x", x);
			nbt.func_74778_a("cordOutput", cordOutput);
			nbt.func_74778_a("oporaters", oporaters);
			nbt.func_74757_a("flashlight", flashlight);
			nbt.func_74780_a("y", y);
			nbt.func_74778_a("timeString", timeString);
			nbt.func_74778_a("calculatorDisplay", calculatorDisplay);
			nbt.func_74757_a("eatSpawned", eatSpawned);
			nbt.func_74780_a("z", z);
			nbt.func_74757_a("hasOporator", hasOporator);
			nbt.func_74757_a("overlay", overlay);
			nbt.func_74778_a("leftSide", leftSide);
			nbt.func_74778_a("rightSide", rightSide);
			nbt.func_74757_a("useCurrentY", useCurrentY);
			nbt.func_74780_a("timer", timer);
			nbt.func_74778_a("spawnSmokinEat", spawnSmokinEat);
			nbt.func_74757_a("boughtTpApp", boughtTpApp);
			nbt.func_74778_a("backgroundColor", backgroundColor);
			nbt.func_74780_a("timeSec", timeSec);
			nbt.func_74780_a("timeMin", timeMin);
			nbt.func_74780_a("timeHour", timeHour);
			nbt.func_74780_a("timeDay", timeDay);
			nbt.func_74778_a("url", url);
			nbt.func_74757_a("hasVirus", hasVirus);
			nbt.func_74780_a("currentCookie", currentCookie);
			nbt.func_74780_a("cows", cows);
			nbt.func_74780_a("buns", buns);
			nbt.func_74780_a("grill", grill);
			nbt.func_74780_a("ketchup", ketchup);
			nbt.func_74780_a("onions", onions);
			nbt.func_74780_a("bacon", bacon);
			nbt.func_74780_a("lettuce", lettuce);
			nbt.func_74780_a("mustard", mustard);
			nbt.func_74780_a("pattyPerSecond", pattyPerSecond);
			nbt.func_74780_a("pattyTimer", pattyTimer);
			nbt.func_74778_a("password", password);
			return nbt;
		}

		/**
		 * Sends to all players regardless of dimension, which matches get always returning the one
		 * shared instance.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				JustaphoneMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * Any IServerWorld is redirected through func_201672_e and func_73046_m to the world keyed
		 * World.field_234918_g_, so calls from any dimension read and write one instance; other
		 * worlds get clientSide.
		 */
		public static MapVariables get(IWorld world) {
			if (world instanceof IServerWorld) {
				return ((IServerWorld) world).func_201672_e().func_73046_m()
						.func_71218_a(World.field_234918_g_).func_217481_x()
						.func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * type selects the concrete class: 0 means MapVariables, anything else WorldVariables.
	 */
	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		/**
		 * Reads in the order buffer writes: the int tag, then the compound. Tag 0 builds a
		 * MapVariables and any other value a WorldVariables, so an unknown tag becomes world data.
		 * The fresh object is filled by func_76184_a.
		 */
		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		/**
		 * Holds the live object rather than a snapshot; its fields are read only when buffer
		 * encodes it.
		 */
		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Writes the tag before the compound; the decoding constructor depends on this order.
		 */
		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The assignment runs as queued work instead of directly inside the handler call.
			context.enqueueWork(() -> {
				// Copies received on the server side are dropped; only a client replaces its
				// clientSide object.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The casts follow the decoder's choice of class by tag, so a decoded message
					// always matches its cast.
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			// Marks the packet handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
