/*
 * Covers selling items to the bank, buying from the shop screens, and food orders paid by emerald
 * or by cash. It checks balances, inventory counts and chat messages.
 */
package net.calvirex.phone;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * The bank, the MineAzon shop and SmokinEats food orders.
 */
class MoneyTest {
	private static double money(Game game) {
		return JustaphoneModVariables.MapVariables.get(game.overworld()).bankAccountMoney;
	}

	@Test
	void sellBuyAndOrder() {
		Game game = PhoneTest.phone();
		game.give("minecraft:diamond", 2);
		game.give("minecraft:coal", 3);
		game.click("Bank");
		game.click("Sell");
		// 2 diamonds at 120 and 3 coal at 2 give 246.
		assertEquals("Sold for $246", PhoneTest.lastMessage(game));
		assertEquals("246", game.drawn().get(game.drawn().size() - 1));
		assertEquals(0, game.count("minecraft:diamond") + game.count("minecraft:coal"));
		game.click("B");
		game.click("BuyItems");
		game.click("Buy", 3);
		// The third Buy cost 25 and gave one ender pearl.
		assertEquals(221, money(game));
		assertEquals(1, game.count("minecraft:ender_pearl"));
		game.click("?", 2);
		game.click("Buy", 4);
		assertEquals(32, game.count("minecraft:arrow"));
		game.click("B");
		game.click("Eats");
		game.click("Buy", 1);
		// The arrows and the cake together took 45 from 221.
		assertEquals(176, money(game));
		assertEquals(1, game.count("minecraft:cake"));
		game.click("?", 2);
		game.give("minecraft:emerald", 1);
		game.click("Order");
		assertEquals(2, game.count("minecraft:cake"));
		// The order was paid with the emerald, so the balance is unchanged.
		assertEquals(0, game.count("minecraft:emerald"));
		game.click("Use Cash");
		assertEquals(3, game.count("minecraft:cake"));
		// Use Cash paid 30 for the third cake.
		assertEquals(146, money(game));
	}

	@Test
	void nothingToSellTooLittleMoneyNoEmerald() {
		Game game = PhoneTest.phone();
		game.click("Bank");
		game.click("Sell");
		assertEquals("Nothing to sell", PhoneTest.lastMessage(game));
		game.click("B");
		game.click("BuyItems");
		game.click("Buy", 1);
		assertEquals("Not enough money", PhoneTest.lastMessage(game));
		// A refused purchase changes neither the balance nor the inventory.
		assertEquals(0, game.count("minecraft:bread"));
		assertEquals(0, money(game));
		game.click("B");
		game.click("Eats");
		game.click("?", 1);
		assertEquals("BuyBakedPotatoesGuiWindow", game.screenName());
		game.click("Order");
		assertEquals("You need 1 Emerald", PhoneTest.lastMessage(game));
		game.click("Use Cash");
		assertEquals("Not enough money", PhoneTest.lastMessage(game));
		assertEquals(0, game.count("minecraft:baked_potato"));
		// One message for each refused action: nothing to sell, no money for the item, no emerald
		// and no money for cash.
		assertEquals(4, game.messages().size());
	}
}
