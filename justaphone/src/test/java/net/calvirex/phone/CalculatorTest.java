/*
 * Drives the calculator through button clicks on a started phone and checks the display text it
 * draws, plus one map variable.
 */
package net.calvirex.phone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * The calculator's buttons, through the map variables that its window draws.
 */
class CalculatorTest {
	private Game game;

	@BeforeEach
	void openTheCalculator() {
		game = PhoneTest.phone();
		game.click("Calc");
	}

	/**
	 * Returns the first drawn line, which holds the display.
	 */
	private String press(String... keys) {
		for (String key : keys)
			game.click(key);
		return game.drawn().get(0);
	}

	@Test
	void aSumThroughTheButtons() {
		assertEquals("12+", press("1", "2", "+"));
		assertEquals("15", press("3", "="));
		// An operator carries on from the last result: 15 × 2 gives 30.
		assertEquals("30", press("x", "2", "="));
		assertEquals("", press("C"));
	}

	@Test
	void theRules() {
		assertEquals("Error", press("7", "\u00f7", "0", "="));
		assertEquals("Error", press("+"));
		// An operator with no number before it is ignored and leaves hasOporator false.
		assertEquals("", press("C", "x"));
		assertFalse(JustaphoneModVariables.MapVariables.get(game.overworld()).hasOporator);
		// A second operator replaces the first instead of being added.
		assertEquals("5-", press("5", "+", "-"));
		assertEquals("3", press("2", "="));
		// Typing after a result appends to it: 3 then 0 makes 30, and 30 ÷ 4 = 7.5; pressing =
		// again keeps 7.5.
		assertEquals("7.5", press("0", "\u00f7", "4", "="));
		assertEquals("7.5", press("="));
	}
}
