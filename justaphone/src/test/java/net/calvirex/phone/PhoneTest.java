/*
 * Provides the phone fixture and message reader that the other phone tests share. The tests check
 * the regular home screen, that Escape closes it, and that login and a dimension change give the
 * client its own copies of the mod variables.
 */
package net.calvirex.phone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * The mod loads in the host, the phone opens its home screen, and the variables reach the client.
 */
class PhoneTest {
	/** A new game whose player holds the phone and has opened it. */
	static Game phone() {
		Game game = Game.start();
		game.give("justaphone:phone", 1);
		game.use();
		return game;
	}

	/** The newest status message. */
	static String lastMessage(Game game) {
		List<String> messages = game.messages();
		// Gives null when there are no messages, so an assertEquals against expected text fails
		// instead of throwing.
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	@Test
	void thePhoneOpensTheRegularHomeScreen() {
		Game game = phone();
		assertEquals("PhoneguiGuiWindow", game.screenName());
		// Fourteen buttons, one for each entry in the regular home list of ScreensTest.
		assertEquals(14, game.buttons().size());
		assertTrue(game.drawn().contains("ExampleDev"));
		assertTrue(game.missingTextures().isEmpty(), game.missingTextures().toString());
		// 256 is Escape, which closes the phone and leaves no screen.
		game.key(256);
		assertNull(game.screen());
	}

	@Test
	void loginAndDimensionChangeSyncTheVariables() {
		Game game = Game.create();
		JustaphoneModVariables.MapVariables server = JustaphoneModVariables.MapVariables.get(game.overworld());
		server.bankAccountMoney = 42;
		server.password = "abc";
		server.backgroundColor = "Purple";
		game.login();
		JustaphoneModVariables.MapVariables client = JustaphoneModVariables.MapVariables.get(game.clientWorld());
		assertNotSame(server, client);
		// A separate client object that writes the same tags as the server's shows that every
		// saved field arrived.
		assertEquals(server.func_189551_b(new net.minecraft.nbt.CompoundNBT()), client.func_189551_b(new net.minecraft.nbt.CompoundNBT()));
		JustaphoneModVariables.WorldVariables before = JustaphoneModVariables.WorldVariables.get(game.clientWorld());
		game.dimension("the_nether");
		// Changing dimension replaces the client's world variables with a new object.
		assertNotSame(before, JustaphoneModVariables.WorldVariables.get(game.clientWorld()));
	}
}
