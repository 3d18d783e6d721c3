// Stand-in host for Minecraft 1.16.5 / Forge: the console: starts a game and reads commands from standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Console {
	public static void main(String[] args) throws IOException {
		Game game = Game.start();
		System.out.println("Game started with mod " + Game.modId() + ". Commands: give <item> [count], use, click <label> [n], type <n> <text>, key <code>,"
				+ " tick [count], time <ticks>, weather clear|rain|thunder, dimension overworld|the_nether, inv, pos, quit");
		System.out.print(game.state());
		System.out.flush();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			if (line.trim().equals("quit"))
				break;
			if (line.trim().isEmpty())
				continue;
			System.out.println("> " + line);
			System.out.print(game.run(line));
			System.out.flush();
		}
	}
}
