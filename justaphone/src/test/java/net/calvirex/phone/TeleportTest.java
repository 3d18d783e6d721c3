/*
 * Covers both teleport screens: the app, bought with an ender pearl or with $100 of bank money,
 * and the Cords screen. Each takes X, Y and Z in three text fields. Each refuses non-numbers and
 * moves over 500 blocks per direction without moving the player.
 */
package net.calvirex.phone;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * Buying the teleport app, the teleporter and the Cords screen.
 */
class TeleportTest {
	/**
	 * Fields 1 to 3 hold X, Y and Z in that order.
	 */
	private static void teleport(Game game, String x, String y, String z) {
		game.type(1, x);
		game.type(2, y);
		game.type(3, z);
		game.click("Teleport");
	}

	@Test
	void buyTheAppAndTeleport() {
		Game game = PhoneTest.phone();
		game.click("Teleport");
		assertEquals("Buy1TeleportGuiWindow", game.screenName());
		game.click("Open App");
		assertEquals("Insert 1 Ender Pearl", PhoneTest.lastMessage(game));
		game.give("minecraft:ender_pearl", 1);
		game.click("Open App");
		assertEquals("TelepotGuiGuiWindow", game.screenName());
		// Opening the app uses up the pearl.
		assertEquals(0, game.count("minecraft:ender_pearl"));
		teleport(game, "10", "0", "-20");
		// A typed Y of 0 puts the player at height 64.
		assertArrayEquals(new double[] {10, 64, -20}, game.pos());
		game.click("B");
		game.click("Teleport");
		// The app stays bought, so Teleport now opens it directly.
		assertEquals("TelepotGuiGuiWindow", game.screenName());
		// A Y of 600 is over the 500 limit, even with X and Z left blank.
		teleport(game, "", "600", "");
		assertEquals("Max Is 500 Blocks Per Direction", PhoneTest.lastMessage(game));
		game.key(256);
		game.use();
		game.click("Teleport");
		teleport(game, "abc", "", "");
		assertEquals("Numbers only", PhoneTest.lastMessage(game));
		assertArrayEquals(new double[] {10, 64, -20}, game.pos());
	}

	@Test
	void buyTheAppWithCash() {
		Game game = PhoneTest.phone();
		game.click("Appstore");
		game.click("Use Cash ($100)");
		assertEquals("Not enough money", PhoneTest.lastMessage(game));
		JustaphoneModVariables.MapVariables.get(game.overworld()).bankAccountMoney = 150;
		game.click("Use Cash ($100)");
		assertEquals("TelepotGuiGuiWindow", game.screenName());
		// 150 minus the $100 price leaves 50.
		assertEquals(50, JustaphoneModVariables.MapVariables.get(game.overworld()).bankAccountMoney);
	}

	@Test
	void theCordsScreen() {
		Game game = PhoneTest.phone();
		game.click("Cords");
		game.click("Teleport");
		assertEquals("Insert X Value", PhoneTest.lastMessage(game));
		// Use Current Y fills the Y field, so the blank Y typed below still reaches height 64.
		game.click("Use Current Y");
		teleport(game, "100", "", "100");
		assertEquals("100 64 100", PhoneTest.lastMessage(game));
		assertArrayEquals(new double[] {100, 64, 100}, game.pos());
		game.key(256);
		game.use();
		game.click("Cords");
		teleport(game, "100", "x", "100");
		assertEquals("Numbers only", PhoneTest.lastMessage(game));
		game.key(256);
		game.use();
		game.click("Cords");
		teleport(game, "100", "64", "700");
		assertEquals("Max Is 500 Blocks Per Direction", PhoneTest.lastMessage(game));
		assertArrayEquals(new double[] {100, 64, 100}, game.pos());
	}
}
