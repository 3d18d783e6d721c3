/*
 * Plays records from the music screens and checks what the player hears. It checks that switching
 * records keeps a single sound and that Stop Music silences it.
 */
package net.calvirex.phone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * The music screens play their records at the player and stop them.
 */
class MusicTest {
	@Test
	void playSwitchAndStop() {
		Game game = PhoneTest.phone();
		game.click("Music");
		game.click("ward");
		assertEquals("minecraft:music_disc.ward", game.playing());
		game.click("Pigstep");
		assertEquals("minecraft:music_disc.pigstep", game.playing());
		// Switching replaces the record rather than adding a second sound.
		assertEquals(1, game.player().playingSounds().size());
		game.click("Stop Music");
		assertNull(game.playing());
	}

	@Test
	void eachPlayButtonPlaysItsRecord() {
		Game game = PhoneTest.phone();
		game.click("Music");
		String[] regular = {"strad", "ward", "11", "wait", "Pigstep"};
		for (String record : regular) {
			game.click(record);
			// Button labels are lowercased to build the expected id, so Pigstep checks
			// music_disc.pigstep.
			assertEquals("minecraft:music_disc." + record.toLowerCase(), game.playing());
		}
		game.click("Page One");
		String[][] pages = {{"13", "cat", "blocks", "chirp"}, {"far", "mall", "mellohi", "stal"}, {"strad", "ward", "11", "wait"}, {"pigstep"}};
		for (int page = 0; page < pages.length; page++) {
			for (int n = 1; n <= pages[page].length; n++) {
				game.click("Play", n);
				// The message names the screen and button, so a failure shows which page broke.
				assertEquals("minecraft:music_disc." + pages[page][n - 1], game.playing(), game.screenName() + " Play " + n);
			}
			game.click("Stop Music");
			assertNull(game.playing());
			// Pages one to three move on through a "?" button, the first one on page one and the
			// second one after that; the fourth page is the last.
			if (page < 3)
				game.click("?", page == 0 ? 1 : 2);
		}
	}
}
