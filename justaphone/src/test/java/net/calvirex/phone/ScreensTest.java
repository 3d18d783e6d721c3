/*
 * Walks the phone's screens: each button must open its named window with no missing textures, and
 * each window must lead back home. It goes back by the B button where there is one, or else by
 * Escape and reopening the phone. Page arrows, the shop, the food screens and the clock windows
 * chosen by the time of day are traced step by step.
 */
package net.calvirex.phone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * Every screen is reached from the phone by its buttons, and B leads home again.
 */
class ScreensTest {
	/**
	 * The button label is the failure message, so a failed step names the button that led astray.
	 */
	private static void reach(Game game, String button, String window) {
		game.click(button);
		assertEquals(window, game.screenName(), button);
		assertTrue(game.missingTextures().isEmpty(), game.missingTextures().toString());
	}

	/** Back to the home screen: B where the screen has one, else Escape and the phone. */
	private static void home(Game game, String home) {
		if (game.buttons().contains("B")) {
			game.click("B");
		} else {
			// Without B, the screen is closed and the phone reopened, which shows whichever home
			// screen the current background selects.
			game.key(256);
			game.use();
		}
		assertEquals(home, game.screenName());
	}

	@Test
	void theHomeScreensOpenEveryApp() {
		Game game = PhoneTest.phone();
		// The fourteen entries match the fourteen home buttons; Appstore and Teleport share a
		// window, as do BackGround and Settings.
		String[][] regular = {{"Music", "MusicGui2GuiWindow"}, {"Calc", "CalculatorGuiGuiWindow"}, {"Cords", "TeleportGUIOldGuiWindow"},
				{"Eats", "SmokinEatsGUIGuiWindow"}, {"Bank", "BankingGuiWindow"}, {"BuyItems", "MineAzonPage2GuiWindow"},
				{"PlayTimer", "PlayTimeGuiWindow"}, {"Weather", "ClockGui6GuiWindow"}, {"BackGround", "BackGroundAppGUIGuiWindow"},
				{"Appstore", "Buy1TeleportGuiWindow"}, {"Teleport", "Buy1TeleportGuiWindow"}, {"Lock", "UnlockPhoneGuiWindow"},
				{"PattyClicker", "PattyClickerGuiWindow"}, {"Settings", "BackGroundAppGUIGuiWindow"}};
		for (String[] app : regular) {
			reach(game, app[0], app[1]);
			home(game, "PhoneguiGuiWindow");
		}
		game.click("BackGround");
		reach(game, "Red", "RedPhoneGUIGuiWindow");
		// The coloured home lists About but not Lock or Settings, and its Music button opens a
		// different first page than the regular home.
		String[][] coloured = {{"Music", "MusicGuiWindow"}, {"About", "JustaphonecomGuiWindow"}, {"Calc", "CalculatorGuiGuiWindow"},
				{"Cords", "TeleportGUIOldGuiWindow"}, {"Eats", "SmokinEatsGUIGuiWindow"}, {"Bank", "BankingGuiWindow"},
				{"BuyItems", "MineAzonPage2GuiWindow"}, {"PlayTimer", "PlayTimeGuiWindow"}, {"Weather", "ClockGui6GuiWindow"},
				{"BackGround", "BackGroundAppGUIGuiWindow"}, {"Appstore", "Buy1TeleportGuiWindow"}, {"Teleport", "Buy1TeleportGuiWindow"},
				{"PattyClicker", "PattyClickerGuiWindow"}};
		for (String[] app : coloured) {
			reach(game, app[0], app[1]);
			home(game, "RedPhoneGUIGuiWindow");
		}
		game.click("About");
		reach(game, "<", "WorldWideWebGuiWindow");
	}

	@Test
	void pageArrowsAndTheClockOfTheTime() {
		Game game = PhoneTest.phone();
		reach(game, "Music", "MusicGui2GuiWindow");
		reach(game, "Page One", "MusicGuiWindow");
		reach(game, "?", "Music2GuiGuiWindow");
		// From the second music page, the second ? steps forward to pages three and four; the
		// first ? then steps back down to page one.
		game.click("?", 2);
		assertEquals("Music3GuiWindow", game.screenName());
		game.click("?", 2);
		assertEquals("Music4GuiWindow", game.screenName());
		reach(game, "?", "Music3GuiWindow");
		reach(game, "?", "Music2GuiGuiWindow");
		reach(game, "?", "MusicGuiWindow");
		String[] shop = {"MineAzonPage2GuiWindow", "MineAzonPage3GuiWindow", "MineAzonPage4GuiWindow"};
		home(game, "PhoneguiGuiWindow");
		game.click("BuyItems");
		// The second ? steps forward and wraps: i = 1, 2, 3 gives shop[1], shop[2], shop[0], so
		// page 4 leads to page 2, and the first ? from page 2 wraps back to page 4.
		for (int i = 1; i <= 3; i++) {
			game.click("?", 2);
			assertEquals(shop[i % 3], game.screenName());
		}
		reach(game, "?", "MineAzonPage4GuiWindow");
		home(game, "PhoneguiGuiWindow");
		game.click("Eats");
		reach(game, "?", "BuyBakedPotatoesGuiWindow");
		home(game, "PhoneguiGuiWindow");
		game.click("Eats");
		game.click("?", 2);
		assertEquals("BuyCakeGuiWindow", game.screenName());
		home(game, "PhoneguiGuiWindow");
		game.click("PattyClicker");
		reach(game, "Buy Upgrades", "PattyBuyGuiWindow");
		reach(game, "?", "PattyClickerGuiWindow");
		home(game, "PhoneguiGuiWindow");
		String[][] clocks = {{"3000", "ClockGUIGuiWindow"}, {"8000", "ClockGui2GuiWindow"}, {"12500", "ClockGui3GuiWindow"},
				{"15000", "ClockGui4GuiWindow"}, {"20000", "ClockGui5GuiWindow"}, {"500", "ClockGui6GuiWindow"}};
		for (String[] clock : clocks) {
			// The time is set before Weather opens; each of the six times gives a different clock
			// window, and 500 gives the same one a new game shows.
			game.time(Long.parseLong(clock[0]));
			reach(game, "Weather", clock[1]);
			home(game, "PhoneguiGuiWindow");
		}
	}
}
