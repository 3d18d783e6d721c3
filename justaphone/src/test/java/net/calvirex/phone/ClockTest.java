/*
 * Checks that the clock screen, the weather label and the play timer follow the game's ticks, and
 * that ClockProProcedure labels each edge of its time ranges.
 */
package net.calvirex.phone;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.calvirex.phone.procedures.ClockProProcedure;
import standin.Game;

/**
 * The clock, weather and play timer follow the game's ticks.
 */
class ClockTest {
	@Test
	void theClockScreenShowsTheDayTimeAndWeather() {
		Game game = PhoneTest.phone();
		game.time(6500);
		game.click("Weather");
		// 6500 lies in the Noon range, whose screen is ClockGui2Gui.
		assertEquals("ClockGui2GuiWindow", game.screenName());
		assertEquals("[6500, Clear]", game.drawn().toString());
		game.click("B");
		game.weather("rain");
		game.time(14000);
		game.click("Weather");
		// 14000 lies in the Night range, which opens ClockGui4Gui.
		assertEquals("ClockGui4GuiWindow", game.screenName());
		assertEquals("[14000, Rain]", game.drawn().toString());
		game.weather("thunder");
		// The drawn time has moved on by one tick since the previous check, and the label now
		// reads Thunder.
		assertEquals("[14001, Thunder]", game.drawn().toString());
	}

	@Test
	void thePlayTimerRollsOver() {
		Game game = PhoneTest.phone();
		game.tick(1220);
		game.click("PlayTimer");
		// 1220 ticks are 61 seconds, drawn in the order seconds, minutes, hours, days: 1, 1, 0, 0.
		assertEquals("[1, 1, 0, 0]", game.drawn().toString());
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(game.overworld());
		vars.timer = 19;
		vars.timeSec = 59;
		vars.timeMin = 59;
		vars.timeHour = 23;
		// Every unit is one step below its limit, so a single tick carries all the way into the
		// day count.
		game.tick(1);
		assertEquals("[0, 0, 0, 1]", game.drawn().toString());
	}

	@Test
	void clockProLabelsTheEdgesOfItsRanges() {
		Game game = Game.start();
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(game.overworld());
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", game.overworld());
		// Matched to times by index; the first and last value of each range are tested, and 23000
		// onward wraps back to SunRise.
		String[] labels = {"SunRise", "SunRise", "Day", "Day", "Noon", "Noon", "Sunset", "Sunset", "Night", "Night", "MidNight", "MidNight",
				"SunRise", "SunRise"};
		double[] times = {0, 999, 1000, 5999, 6000, 11999, 12000, 12999, 13000, 17999, 18000, 22999, 23000, 23999};
		for (int i = 0; i < times.length; i++) {
			vars.time = times[i];
			ClockProProcedure.executeProcedure(dependencies);
			assertEquals(labels[i], vars.timeString, "at " + times[i]);
		}
	}
}
