// Stand-in for Minecraft 1.16.5 (host stub): drawing a string records it with its position and colour.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import standin.Render;

public class FontRenderer {
	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		if (text == null)
			return 0;
		Render.text(text, (float) (x + matrixStack.translationX()), (float) (y + matrixStack.translationY()), color);
		return (int) x + func_78256_a(text);
	}

	public int func_78256_a(String text) {
		return text == null ? 0 : 6 * text.length();
	}
}
