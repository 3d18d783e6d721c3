/*
 * Drives the patty clicker from a freshly opened phone: clicks raise the patty count, bought
 * upgrades spend patties and add to the rate per second, and game ticks pay that rate out.
 */
package net.calvirex.phone;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * The patty clicker: clicks, upgrades and the patties that they bring each second.
 */
class PattyTest {
	@Test
	void clickBuyAndEarn() {
		Game game = PhoneTest.phone();
		game.click("PattyClicker");
		for (int i = 0; i < 10; i++)
			game.click("Click");
		assertEquals("10", game.drawn().get(0));
		game.click("Buy Upgrades");
		game.click("Buy", 1);
		game.click("?");
		// Buying the first upgrade spends all ten clicked patties, and the fourth drawn string now
		// shows a rate of 1.
		assertEquals("0", game.drawn().get(0));
		assertEquals("1", game.drawn().get(3));
		// 40 ticks give two payouts of one patty, one every 20 ticks, as the second test shows.
		game.tick(40);
		assertEquals("2", game.drawn().get(0));
	}

	@Test
	void tooFewPattiesAndTheUpgradeTable() {
		Game game = PhoneTest.phone();
		game.click("PattyClicker");
		game.click("Buy Upgrades");
		game.click("Buy", 2);
		assertEquals("Not enough patties", PhoneTest.lastMessage(game));
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(game.overworld());
		// 1260 is exactly what the four upgrades cost together, and zeroing the timer makes the
		// next payout come 20 ticks from now.
		vars.currentCookie = 1260;
		vars.pattyTimer = 0;
		for (int n = 1; n <= 4; n++)
			game.click("Buy", n);
		vars = JustaphoneModVariables.MapVariables.get(game.overworld());
		assertEquals(0, vars.currentCookie);
		assertEquals(126, vars.pattyPerSecond);
		assertEquals(4, vars.cows + vars.buns + vars.grill + vars.ketchup);
		game.tick(19);
		assertEquals(0, vars.currentCookie);
		game.tick(1);
		assertEquals(126, vars.currentCookie);
	}
}
