// Stand-in host for Minecraft 1.16.5 / Forge: one game (server, worlds, players, client, network) and the commands a player gives.
package standin;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
	private static Game current;
	private static String modId;
	private static Throwable loadFailure;

	/** A message in flight: to the server, or to the client of a player. */
	private static final class Packet {
		final boolean toServer;
		final String what;
		final Runnable delivery;

		Packet(boolean toServer, String what, Runnable delivery) {
			this.toServer = toServer;
			this.what = what;
			this.delivery = delivery;
		}
	}

	private final MinecraftServer server;
	private final ServerPlayerEntity player;
	private ClientWorld clientWorld;
	private final ClientPlayerEntity clientPlayer;
	private final Deque<Packet> queue = new ArrayDeque<>();
	private final List<String> messages = new ArrayList<>();
	private int messagesShown;

	private Game() {
		this.server = new MinecraftServer();
		ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
		this.player = new ServerPlayerEntity(overworld);
		this.player.func_70634_a(0, 64, 0);
		server.getPlayers().add(player);
		this.clientWorld = new ClientWorld(server, World.field_234918_g_);
		Minecraft mc = Minecraft.func_71410_x();
		this.clientPlayer = new ClientPlayerEntity(mc, clientWorld, player.field_71071_by);
		this.clientPlayer.func_70634_a(0, 64, 0);
		mc.reset(clientPlayer);
	}

	/** Loads the mod the first time in this JVM, then makes a fresh game. */
	public static synchronized Game create() {
		if (loadFailure != null)
			throw new IllegalStateException("The mod failed to load earlier in this JVM", loadFailure);
		if (modId == null) {
			try {
				modId = ModLoader.load();
			} catch (Throwable t) {
				loadFailure = t;
				if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				if (t instanceof Error)
					throw (Error) t;
				throw new IllegalStateException("Loading the mod failed", t);
			}
		}
		current = new Game();
		return current;
	}

	/** A new game that the player has joined and that has run its first tick, as a world has before the player acts. */
	public static Game start() {
		Game game = create();
		game.login();
		game.tick(1);
		return game;
	}

	public static Game current() {
		if (current == null)
			throw new IllegalStateException("No game: call Game.create() first");
		return current;
	}

	public static String modId() {
		return modId;
	}

	public void login() {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		pump();
	}

	// ---- network ----

	public void queueToServer(String what, Runnable delivery) {
		queue.add(new Packet(true, what, delivery));
	}

	public void queueToClient(ServerPlayerEntity to, String what, Runnable delivery) {
		// A message to any other player is dropped, whereas Minecraft's server sends it over that
		// player's connection.
		if (to == player)
			queue.add(new Packet(false, what, delivery));
	}

	/** Delivers queued messages in order until none is left; then the client player takes the server player's position. */
	public void pump() {
		int delivered = 0;
		Packet p;
		while ((p = queue.poll()) != null) {
			if (++delivered > 100000)
				throw new IllegalStateException("More than 100000 messages in one pump; last: " + p.what);
			p.delivery.run();
		}
		// In Minecraft the client player's position comes from movement packets; here it is copied
		// from the server player after every pump.
		clientPlayer.func_70634_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
	}

	static void checkCurrent(Game g) {
		if (g != current)
			throw new IllegalStateException("That game is no longer the current one");
	}

	public static void recordMessage(PlayerEntity from, String text, boolean actionBar) {
		if (current != null)
			current.messages.add(actionBar ? "[action bar] " + text : text);
	}

	public static void sendCloseWindowToClient(ServerPlayerEntity player, int windowId) {
		Game g = current();
		g.queueToClient(player, "close window " + windowId, () -> {
			ClientPlayerEntity cp = g.clientPlayer;
			cp.field_71070_bA = cp.field_71069_bz;
			Minecraft.func_71410_x().func_147108_a(null);
		});
	}

	public static void sendCloseWindowToServer(int windowId) {
		Game g = current();
		g.queueToServer("close window " + windowId, () -> {
			if (g.player.field_71070_bA.getWindowId() == windowId)
				g.player.closeContainer();
		});
	}

	/** The open-window message: menu type, window id, title and extra data, as bytes; the client makes the menu and its screen. */
	public static void sendOpenWindowToClient(ServerPlayerEntity player, ContainerType<?> type, int windowId, ITextComponent title, byte[] extra) {
		if (type.getRegistryName() == null)
			throw new IllegalStateException("Menu type of window " + windowId + " is not registered");
		PacketBuffer out = new PacketBuffer(Unpooled.buffer());
		out.func_192572_a(type.getRegistryName());
		out.func_150787_b(windowId);
		// Only the plain string of the title is sent, so its styling is lost; Forge's
		// open-container message sends the whole text component.
		out.func_180714_a(title.getString());
		out.func_179250_a(extra);
		byte[] bytes = out.bytes();
		Game g = current();
		g.queueToClient(player, "open window " + type.getRegistryName(), () -> g.openWindowOnClient(bytes));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void openWindowOnClient(byte[] bytes) {
		PacketBuffer in = new PacketBuffer(Unpooled.wrappedBuffer(bytes));
		ResourceLocation name = in.func_192575_l();
		int windowId = in.func_150792_a();
		ITextComponent title = new StringTextComponent(in.func_150789_c(32767));
		byte[] extra = in.func_179251_a();
		ContainerType type = ForgeRegistries.CONTAINERS.getValue(name);
		if (type == null)
			throw new IllegalStateException("Client got an open-window message for unknown menu type " + name);
		ScreenManager.IScreenFactory factory = ScreenManager.getFactory(type);
		// A menu type with no screen factory is dropped without a word, and an unknown type throws
		// above. Minecraft's ScreenManager logs a warning in both cases and returns.
		if (factory == null)
			return;
		Minecraft mc = Minecraft.func_71410_x();
		Container container = type.create(windowId, mc.field_71439_g.field_71071_by, new PacketBuffer(Unpooled.wrappedBuffer(extra)));
		Screen screen = (Screen) factory.create(container, mc.field_71439_g.field_71071_by, title);
		mc.field_71439_g.field_71070_bA = ((IHasContainer<?>) screen).func_212873_a_();
		mc.func_147108_a(screen);
	}

	// ---- commands ----

	/** Puts one item into the inventory; returns 1 if it did not fit. */
	public int give(String item) {
		return give(item, 1);
	}

	/** Puts items into the inventory; returns how many did not fit. */
	public int give(String item, int count) {
		checkCurrent(this);
		Item it = item(item);
		if (count < 1)
			throw new IllegalArgumentException("count must be at least 1");
		ItemStack stack = new ItemStack(it, count);
		// Whatever does not fit stays in the stack and is reported back, whereas Minecraft's give
		// command drops the rest on the ground as an item.
		player.field_71071_by.func_70441_a(stack);
		pump();
		return stack.func_190916_E();
	}

	/** Right-clicks with the held item: on the client now, on the server through the network. */
	public void use() {
		checkCurrent(this);
		useOn(clientWorld, clientPlayer);
		queueToServer("use item", () -> useOn(player.field_70170_p, player));
		pump();
	}

	private static void useOn(World world, PlayerEntity p) {
		ItemStack held = p.func_184586_b(Hand.MAIN_HAND);
		// The item's use is called directly, while Minecraft's server path also checks the item
		// cooldown and posts Forge's right-click event.
		ActionResult<ItemStack> result = held.func_77973_b().func_77659_a(world, p, Hand.MAIN_HAND);
		ItemStack after = result.func_188398_b();
		if (after != held && after != null)
			p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, after.func_190926_b() ? ItemStack.field_190927_a : after);
	}

	/** Presses the first button with that label. */
	public void click(String label) {
		click(label, 1);
	}

	/** Presses the n-th (1-based) button with that label, by a click at its centre through the screen. */
	public void click(String label, int n) {
		checkCurrent(this);
		Screen s = requireScreen();
		Widget w = nth(label, n);
		if (w == null)
			throw new IllegalArgumentException("No button " + (n > 1 ? n + " " : "") + "labelled \"" + label + "\" on " + screenName() + "; buttons: " + buttons());
		double cx = w.field_230690_l_ + w.getWidth() / 2.0;
		double cy = w.field_230691_m_ + w.getHeight() / 2.0;
		s.func_231044_a_(cx, cy, 0);
		pump();
	}

	private Widget nth(String label, int n) {
		int seen = 0;
		for (Widget w : requireScreen().buttons())
			if (w.func_230458_i_() != null && label.equals(w.func_230458_i_().getString()) && ++seen == n)
				return w;
		return null;
	}

	/** Clicks the n-th (1-based) text field through the screen, then types each character through the screen. */
	public void type(int n, String text) {
		checkCurrent(this);
		Screen s = requireScreen();
		List<TextFieldWidget> fields = fieldWidgets();
		if (n < 1 || n > fields.size())
			throw new IllegalArgumentException("No text field " + n + " on " + screenName() + " (it has " + fields.size() + ")");
		TextFieldWidget f = fields.get(n - 1);
		s.func_231044_a_(f.field_230690_l_ + f.getWidth() / 2.0, f.field_230691_m_ + f.getHeight() / 2.0, 0);
		for (char c : text.toCharArray()) {
			Screen now = Minecraft.func_71410_x().field_71462_r;
			if (now == null)
				break;
			now.func_231042_a_(c, 0);
		}
		pump();
	}

	/** Presses a key on the open screen (256 is Escape). */
	public void key(int code) {
		checkCurrent(this);
		requireScreen().func_231046_a_(code, 0, 0);
		pump();
	}

	/** Runs one tick. */
	public void tick() {
		tick(1);
	}

	/** Runs that many ticks: server and world tick events, day time, the screen's tick. */
	public void tick(int count) {
		checkCurrent(this);
		for (int i = 0; i < count; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			// Only these two worlds tick here, while Minecraft's server ticks every loaded world
			// each tick.
			for (ServerWorld w : new ServerWorld[] { overworld(), nether() }) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, w));
				// Day time always goes up by one here; Minecraft advances it only while the
				// doDaylightCycle game rule is on.
				w.setDayTime(w.func_72820_D() + 1);
				MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, w));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			Screen s = screen();
			if (s != null)
				s.func_231023_e_();
			pump();
		}
	}

	/** Sets the day time of every world; the game then runs on for one tick, as it does while a player types. */
	public void time(long ticks) {
		checkCurrent(this);
		for (ServerWorld w : server.func_212370_w())
			w.setDayTime(ticks);
		tick(1);
	}

	/** Sets the overworld's weather; the game then runs on for one tick. */
	public void weather(String kind) {
		checkCurrent(this);
		if ("clear".equals(kind))
			overworld().setWeather(false, false);
		else if ("rain".equals(kind))
			overworld().setWeather(true, false);
		else if ("thunder".equals(kind))
			overworld().setWeather(true, true);
		else
			throw new IllegalArgumentException("weather must be clear, rain or thunder");
		tick(1);
	}

	/** Moves the player to the overworld or the_nether. */
	public void dimension(String name) {
		checkCurrent(this);
		RegistryKey<World> to;
		if ("overworld".equals(name) || "minecraft:overworld".equals(name))
			to = World.field_234918_g_;
		else if ("the_nether".equals(name) || "minecraft:the_nether".equals(name))
			to = World.field_234919_h_;
		else
			throw new IllegalArgumentException("dimension must be overworld or the_nether");
		RegistryKey<World> from = player.field_70170_p.func_234923_W_();
		if (from == to)
			throw new IllegalArgumentException("The player is already in " + name);
		// Only the world references change and the position stays the same, whereas Minecraft's
		// dimension change also places the player in the new world and resends world data to the
		// client.
		player.field_70170_p = server.func_71218_a(to);
		clientWorld = new ClientWorld(server, to);
		clientPlayer.field_70170_p = clientWorld;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
		pump();
	}

	// ---- inspection ----

	public Screen screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	public String screenName() {
		Screen s = screen();
		return s == null ? null : s.getClass().getSimpleName();
	}

	private Screen requireScreen() {
		Screen s = screen();
		if (s == null)
			throw new IllegalStateException("No screen is open");
		return s;
	}

	/** Renders the open screen now; the drawn strings with position and colour. */
	public List<Render.Text> render() {
		Render.begin();
		Screen s = screen();
		if (s != null) {
			MatrixStack ms = new MatrixStack();
			s.func_230430_a_(ms, 0, 0, 0f);
			if (!ms.clear())
				throw new IllegalStateException(screenName() + " left the matrix stack pushed after rendering");
		}
		return Render.texts();
	}

	/** Renders the open screen; the texts drawn, in order. */
	public List<String> drawn() {
		List<String> out = new ArrayList<>();
		for (Render.Text t : render())
			out.add(t.text);
		return out;
	}

	/** Renders the open screen; the textures it bound that are not on the class path. */
	public List<String> missingTextures() {
		render();
		return Render.missing();
	}

	public List<String> buttons() {
		List<String> out = new ArrayList<>();
		Screen s = screen();
		if (s != null)
			for (Widget w : s.buttons())
				out.add(w.func_230458_i_() == null ? null : w.func_230458_i_().getString());
		return out;
	}

	private List<TextFieldWidget> fieldWidgets() {
		List<TextFieldWidget> out = new ArrayList<>();
		Screen s = screen();
		if (s != null)
			for (IGuiEventListener l : s.func_231039_at__())
				if (l instanceof TextFieldWidget)
					out.add((TextFieldWidget) l);
		return out;
	}

	public List<String> fields() {
		List<String> out = new ArrayList<>();
		for (TextFieldWidget f : fieldWidgets())
			out.add(f.func_146179_b());
		return out;
	}

	public List<String> messages() {
		return new ArrayList<>(messages);
	}

	/** The sound playing for the player (the last started if several), or null. */
	public String playing() {
		List<Object[]> sounds = player.playingSounds();
		return sounds.isEmpty() ? null : sounds.get(sounds.size() - 1)[0].toString();
	}

	public int count(String item) {
		Item it = item(item);
		int n = 0;
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack s = player.field_71071_by.func_70301_a(i);
			if (!s.func_190926_b() && s.func_77973_b() == it)
				n += s.func_190916_E();
		}
		return n;
	}

	public double[] pos() {
		return new double[] { player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_() };
	}

	private static Item item(String name) {
		ResourceLocation rl;
		try {
			rl = new ResourceLocation(name);
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Bad item name: " + name);
		}
		Item it = ForgeRegistries.ITEMS.getValue(rl);
		if (it == null)
			throw new IllegalArgumentException("Unknown item: " + rl);
		return it;
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerWorld overworld() {
		return server.func_71218_a(World.field_234918_g_);
	}

	public ServerWorld nether() {
		return server.func_71218_a(World.field_234919_h_);
	}

	public ServerPlayerEntity player() {
		return player;
	}

	public ClientPlayerEntity clientPlayer() {
		return clientPlayer;
	}

	public ClientWorld clientWorld() {
		return clientWorld;
	}

	// ---- console ----

	/** Runs one console command; returns what the console prints for it. */
	public String run(String line) {
		StringBuilder out = new StringBuilder();
		String trimmed = line.trim();
		if (trimmed.isEmpty())
			return "";
		String[] words = trimmed.split("\\s+");
		String cmd = words[0];
		try {
			String result = command(cmd, words, trimmed);
			if (result == null)
				return "error: unknown command \"" + cmd + "\" (commands: give, use, click, type, key, tick, time, weather, dimension, inv, pos, quit)\n";
			if (!result.isEmpty())
				out.append(result).append('\n');
		} catch (BadArguments e) {
			return "error: " + e.getMessage() + "\n";
		} catch (IllegalArgumentException e) {
			if (isOwn(e))
				return "error: " + e.getMessage() + "\n";
			out.append(trace(e));
			pumpAfterFailure(out);
		} catch (IllegalStateException e) {
			if (isOwn(e))
				return "error: " + e.getMessage() + "\n";
			out.append(trace(e));
			pumpAfterFailure(out);
		} catch (Throwable t) {
			out.append(trace(t));
			pumpAfterFailure(out);
		}
		out.append(state());
		return out.toString();
	}

	private static final class BadArguments extends RuntimeException {
		private static final long serialVersionUID = 1L;

		BadArguments(String message) {
			super(message);
		}
	}

	/** An exception thrown by the host itself about the command (not from the mod's code). */
	private static boolean isOwn(Throwable t) {
		StackTraceElement[] st = t.getStackTrace();
		return st.length > 0 && st[0].getClassName().equals(Game.class.getName());
	}

	private void pumpAfterFailure(StringBuilder out) {
		try {
			pump();
		} catch (Throwable t) {
			out.append(trace(t));
		}
	}

	private static String trace(Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	private static int intArg(String[] words, int i, String what) {
		if (words.length <= i)
			throw new BadArguments("missing " + what);
		try {
			return Integer.parseInt(words[i]);
		} catch (NumberFormatException e) {
			throw new BadArguments(what + " must be a whole number, got \"" + words[i] + "\"");
		}
	}

	private String command(String cmd, String[] words, String line) {
		switch (cmd) {
		case "give": {
			if (words.length < 2 || words.length > 3)
				throw new BadArguments("usage: give <item> [count]");
			int count = words.length > 2 ? intArg(words, 2, "count") : 1;
			int left = give(words[1], count);
			return left == 0 ? "gave " + count + " " + new ResourceLocation(words[1]) : "gave " + (count - left) + " " + new ResourceLocation(words[1]) + ", " + left + " did not fit";
		}
		case "use":
			if (words.length != 1)
				throw new BadArguments("usage: use");
			use();
			return "";
		case "click": {
			if (words.length < 2)
				throw new BadArguments("usage: click <label> [n]");
			String label;
			int n = 1;
			String rest = line.substring(cmd.length()).trim();
			int sp = rest.lastIndexOf(' ');
			if (words.length > 2 && rest.substring(sp + 1).matches("\\d+")) {
				label = rest.substring(0, sp).trim();
				n = Integer.parseInt(rest.substring(sp + 1));
			} else {
				label = rest;
			}
			if (screen() == null)
				throw new BadArguments("no screen is open");
			if (nth(label, n) == null && words.length > 2 && nth(rest, 1) != null) {
				label = rest;
				n = 1;
			}
			if (nth(label, n) == null)
				throw new BadArguments("no button " + (n > 1 ? n + " " : "") + "labelled \"" + label + "\"; buttons: " + buttons());
			click(label, n);
			return "";
		}
		case "type": {
			int n = intArg(words, 1, "field number");
			String rest = line.substring(cmd.length()).trim();
			int sp = rest.indexOf(' ');
			String text = sp < 0 ? "" : line.substring(line.indexOf(rest) + sp + 1);
			if (screen() == null)
				throw new BadArguments("no screen is open");
			if (n < 1 || n > fieldWidgets().size())
				throw new BadArguments("no text field " + n + " (the screen has " + fieldWidgets().size() + ")");
			type(n, text);
			return "";
		}
		case "key":
			if (words.length != 2)
				throw new BadArguments("usage: key <code>");
			if (screen() == null)
				throw new BadArguments("no screen is open");
			key(intArg(words, 1, "key code"));
			return "";
		case "tick": {
			int n = words.length > 1 ? intArg(words, 1, "count") : 1;
			if (n < 0)
				throw new BadArguments("count must not be negative");
			tick(n);
			return "ticked " + n;
		}
		case "time": {
			if (words.length != 2)
				throw new BadArguments("usage: time <ticks>");
			long t;
			try {
				t = Long.parseLong(words[1]);
			} catch (NumberFormatException e) {
				throw new BadArguments("ticks must be a whole number");
			}
			time(t);
			return "day time " + t;
		}
		case "weather":
			if (words.length != 2 || !words[1].matches("clear|rain|thunder"))
				throw new BadArguments("usage: weather clear|rain|thunder");
			weather(words[1]);
			return "weather " + words[1];
		case "dimension":
			if (words.length != 2 || !words[1].matches("(minecraft:)?(overworld|the_nether)"))
				throw new BadArguments("usage: dimension overworld|the_nether");
			if (player.field_70170_p.func_234923_W_().func_240901_a_().getPath().equals(words[1].replace("minecraft:", "")))
				throw new BadArguments("the player is already in " + words[1]);
			dimension(words[1]);
			return "now in " + player.field_70170_p.func_234923_W_().func_240901_a_();
		case "inv": {
			StringBuilder sb = new StringBuilder("inventory:");
			boolean any = false;
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack s = player.field_71071_by.func_70301_a(i);
				if (!s.func_190926_b()) {
					sb.append("\n  slot ").append(i).append(": ").append(s.func_190916_E()).append(" ").append(s.func_77973_b().getRegistryName());
					any = true;
				}
			}
			if (!any)
				sb.append(" empty");
			return sb.toString();
		}
		case "pos": {
			double[] p = pos();
			return "pos: " + p[0] + " " + p[1] + " " + p[2] + " in " + player.field_70170_p.func_234923_W_().func_240901_a_();
		}
		default:
			return null;
		}
	}

	/** The open screen, new messages since the last call, and the sound playing. */
	public String state() {
		StringBuilder sb = new StringBuilder();
		Screen s = screen();
		if (s == null) {
			sb.append("screen: none\n");
		} else {
			sb.append("screen: ").append(s.getClass().getName()).append(" \"").append(s.func_231171_q_() == null ? "" : s.func_231171_q_().getString())
					.append("\"\n");
			try {
				List<Render.Text> texts = render();
				for (Render.Text t : texts)
					sb.append("  text ").append(t).append('\n');
				for (String m : Render.missing())
					sb.append("  missing texture ").append(m).append('\n');
			} catch (Throwable t) {
				sb.append("  render failed:\n").append(trace(t));
			}
			int i = 0;
			for (Widget w : s.buttons())
				sb.append("  button ").append(++i).append(": \"").append(w.func_230458_i_() == null ? "" : w.func_230458_i_().getString()).append("\" at (")
						.append(w.field_230690_l_).append(", ").append(w.field_230691_m_).append(") ").append(w.getWidth()).append('x').append(w.getHeight())
						.append('\n');
			i = 0;
			for (TextFieldWidget f : fieldWidgets()) {
				sb.append("  field ").append(++i).append(": \"").append(f.func_146179_b()).append('"');
				if (f.suggestion() != null)
					sb.append(" suggestion \"").append(f.suggestion()).append('"');
				if (f.func_230999_j_())
					sb.append(" (focused)");
				sb.append('\n');
			}
		}
		for (; messagesShown < messages.size(); messagesShown++)
			sb.append("message: ").append(messages.get(messagesShown)).append('\n');
		List<Object[]> sounds = player.playingSounds();
		if (sounds.isEmpty())
			sb.append("sound: none\n");
		else
			sb.append("sound: ").append(playing()).append(" (").append(((net.minecraft.util.SoundCategory) sounds.get(sounds.size() - 1)[1]).getName())
					.append(")\n");
		return sb.toString();
	}
}
