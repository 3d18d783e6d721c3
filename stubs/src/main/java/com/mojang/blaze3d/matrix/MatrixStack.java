// Stand-in for Minecraft 1.16.5 (host stub): a stack of translations; only x/y/z offsets are kept.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[3]);
	}

	public void push() {
		stack.push(stack.peek().clone());
	}

	/**
	 * Popping the base entry throws here; the game's pop does not check.
	 */
	public void pop() {
		if (stack.size() <= 1)
			throw new IllegalStateException("MatrixStack pop with nothing pushed");
		stack.pop();
	}

	public void translate(double x, double y, double z) {
		double[] top = stack.peek();
		top[0] += x;
		top[1] += y;
		top[2] += z;
	}

	public double translationX() {
		return stack.peek()[0];
	}

	public double translationY() {
		return stack.peek()[1];
	}

	public boolean clear() {
		return stack.size() == 1;
	}
}
