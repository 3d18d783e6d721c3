/*
 * Runs a two-number calculator stored in the map variables. Digits build the first or second
 * number, a sign switches input to the second, = computes the result, and C clears everything;
 * each accepted key rebuilds and syncs calculatorDisplay.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.calvirex.phone.JustaphoneModElements;
import net.calvirex.phone.JustaphoneModVariables;

@JustaphoneModElements.ModElement.Tag
public class CalculatorProcedure extends JustaphoneModElements.ModElement {
	public CalculatorProcedure(JustaphoneModElements instance) {
		super(instance, 204);
	}

	/**
	 * One calculator key: a digit, a sign (+ - x ÷), = or C. The display shows the sum being typed, then its result.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (missing(dependencies, "Calculator", "world", "key"))
			return;
		IWorld world = (IWorld) dependencies.get("world");
		JustaphoneModVariables.MapVariables vars = JustaphoneModVariables.MapVariables.get(world);
		String key = (String) dependencies.get("key");
		// C also reaches the display step at the end, which then shows an empty string.
		if (key.equals("C")) {
			vars.calcualtorNum1 = "";
			vars.calcualtorNum2 = "";
			vars.oporaters = "";
			vars.hasOporator = false;
		} else if (key.equals("=")) {
			// An = with no sign or no second number returns without changing or syncing anything.
			if (!vars.hasOporator || vars.calcualtorNum2.isEmpty())
				return;
			double first = Double.parseDouble(vars.calcualtorNum1);
			double second = Double.parseDouble(vars.calcualtorNum2);
			// Both outcomes clear the second number and the sign flag. A digit typed next is
			// appended to the result text in calcualtorNum1, and a sign continues from the result.
			vars.calcualtorNum2 = "";
			vars.hasOporator = false;
			if (vars.oporaters.equals("\u00f7") && second == 0) {
				vars.calcualtorNum1 = "";
				vars.calculatorDisplay = "Error";
			} else {
				// Any sign other than +, - and x falls through to division. Example: 12, +, 3
				// shows 12+3, and = then sets both the first number and the display to
				// number(15.0).
				vars.calcualtorNum1 = number(vars.oporaters.equals("+") ? first + second
						: vars.oporaters.equals("-") ? first - second : vars.oporaters.equals("x") ? first * second : first / second);
				vars.calculatorDisplay = vars.calcualtorNum1;
			}
			vars.oporaters = "";
			vars.syncData(world);
			// Returning here keeps the display assignment at the end from overwriting the result
			// or Error.
			return;
		} else if (key.length() == 1 && Character.isDigit(key.charAt(0))) {
			if (vars.hasOporator)
				vars.calcualtorNum2 = vars.calcualtorNum2 + key;
			else
				vars.calcualtorNum1 = vars.calcualtorNum1 + key;
		} else if (vars.calcualtorNum1.isEmpty()) {
			// A sign typed before any first digit is ignored. Since a sign needs calcualtorNum1 to
			// be set, = never parses an empty first number.
			return;
		} else {
			// A second sign replaces the first and keeps any second digits already typed: 12+3
			// followed by x shows 12x3.
			vars.oporaters = key;
			vars.hasOporator = true;
		}
		vars.calculatorDisplay = vars.calcualtorNum1 + vars.oporaters + vars.calcualtorNum2;
		vars.syncData(world);
	}
}
