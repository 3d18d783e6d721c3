/*
 * Checks settings that persist on the phone. A chosen background stays the home screen across
 * Escape, reopening and B. A set password locks the phone when it is reopened. The browser maps
 * typed addresses to page windows.
 */
package net.calvirex.phone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * Backgrounds, the phone lock and the web browser.
 */
class SettingsTest {
	@Test
	void aBackgroundStaysTheHomeScreen() {
		Game game = PhoneTest.phone();
		game.click("BackGround");
		game.click("Purple");
		assertEquals("PurplePhoneGUIGuiWindow", game.screenName());
		game.key(256);
		game.use();
		assertEquals("PurplePhoneGUIGuiWindow", game.screenName());
		game.click("Calc");
		game.click("B");
		assertEquals("PurplePhoneGUIGuiWindow", game.screenName());
		game.click("BackGround");
		game.click("Regular");
		assertEquals("PhoneguiGuiWindow", game.screenName());
	}

	@Test
	void theLock() {
		Game game = PhoneTest.phone();
		game.click("Lock");
		game.click("Unlock");
		assertEquals("Enter a password", PhoneTest.lastMessage(game));
		assertEquals("UnlockPhoneGuiWindow", game.screenName());
		// The first unlock with text stores that text as the password and goes home.
		game.type(1, "abc");
		game.click("Unlock");
		assertEquals("Password set", PhoneTest.lastMessage(game));
		assertEquals("PhoneguiGuiWindow", game.screenName());
		game.key(256);
		game.use();
		// Once a password exists, reopening the phone shows the lock screen first.
		assertEquals("UnlockPhoneGuiWindow", game.screenName());
		game.type(1, "abd");
		game.click("Unlock");
		assertEquals("Wrong password", PhoneTest.lastMessage(game));
		assertEquals("UnlockPhoneGuiWindow", game.screenName());
		// The field still holds abd: typing nothing leaves it as it is, Backspace (259) drops the
		// d, and typing c makes abc.
		game.type(1, "");
		game.key(259);
		game.type(1, "c");
		game.click("Unlock");
		assertEquals("PhoneguiGuiWindow", game.screenName());
		// Three messages, because the correct password adds none.
		assertEquals(3, game.messages().size());
	}

	private static void search(Game game, String url, String window) {
		game.key(256);
		game.use();
		game.click("About");
		game.click("<");
		game.type(1, url);
		game.click("Search");
		assertEquals(window, game.screenName(), url);
	}

	@Test
	void theWebPages() {
		Game game = PhoneTest.phone();
		game.click("BackGround");
		game.click("Blue");
		// Surrounding spaces and capitals still reach the page.
		search(game, " JustAPhone.com ", "JustaphonecomGuiWindow");
		search(game, "plannetminecraft.com", "PlannetMinecraftComGuiWindow");
		search(game, "nowhere.net", "MissingPageGuiWindow");
		assertTrue(game.drawn().contains("nowhere.net"));
		// An empty address stays on the browser and prompts for one.
		search(game, "", "WorldWideWebGuiWindow");
		assertEquals("Enter a Url", PhoneTest.lastMessage(game));
		search(game, "virus.com", "VIrusGuiWindow");
		game.key(256);
		game.use();
		// The virus page comes back once after Escape; only the second reopening reaches the blue
		// home.
		assertEquals("VIrusGuiWindow", game.screenName());
		game.key(256);
		game.use();
		assertEquals("BluePhoneGUIGuiWindow", game.screenName());
	}
}
