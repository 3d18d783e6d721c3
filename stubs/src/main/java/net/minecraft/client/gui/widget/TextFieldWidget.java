// Stand-in for Minecraft 1.16.5 (host stub): an editable line of text with a cursor, max length and suggestion.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private int selectionEnd;
	private String suggestion;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	public void func_146178_a() {
	}

	public String func_146179_b() {
		return text;
	}

	/**
	 * No validator or change responder runs here, unlike the game's text field.
	 */
	public void func_146191_b(String textToWrite) {
		int i = Math.min(this.cursorPosition, this.selectionEnd);
		int j = Math.max(this.cursorPosition, this.selectionEnd);
		int k = this.maxStringLength - this.text.length() - (i - j);
		String s = filterAllowedCharacters(textToWrite);
		int l = s.length();
		if (k < l) {
			s = s.substring(0, Math.max(k, 0));
			l = s.length();
		}
		this.text = new StringBuilder(this.text).replace(i, j, s).toString();
		this.clampCursorPosition(i + l);
		this.selectionEnd = this.cursorPosition;
	}

	private void deleteFromCursor(int num) {
		if (!this.text.isEmpty()) {
			if (this.selectionEnd != this.cursorPosition) {
				this.func_146191_b("");
			} else {
				int i = Math.max(0, Math.min(this.text.length(), this.cursorPosition + num));
				int j = Math.min(i, this.cursorPosition);
				int k = Math.max(i, this.cursorPosition);
				if (j != k) {
					this.text = new StringBuilder(this.text).delete(j, k).toString();
					if (num < 0)
						this.moveCursorBy(num);
				}
			}
		}
	}

	public void moveCursorBy(int num) {
		this.func_146190_e(this.cursorPosition + num);
	}

	public void func_146190_e(int pos) {
		this.clampCursorPosition(pos);
		this.selectionEnd = this.cursorPosition;
	}

	private void clampCursorPosition(int pos) {
		this.cursorPosition = Math.max(0, Math.min(this.text.length(), pos));
	}

	public void setCursorPositionZero() {
		this.func_146190_e(0);
	}

	public void setCursorPositionEnd() {
		this.func_146190_e(this.text.length());
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	public String suggestion() {
		return suggestion;
	}

	public void func_146203_f(int length) {
		this.maxStringLength = length;
		if (this.text.length() > length)
			this.text = this.text.substring(0, length);
	}

	private boolean canWrite() {
		return this.field_230694_p_ && this.func_230999_j_();
	}

	/**
	 * Only these keys work here; the game also handles select all, copy, cut, paste, Shift
	 * selection and Ctrl word moves.
	 */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (!this.canWrite())
			return false;
		switch (keyCode) {
		case 259:
			this.deleteFromCursor(-1);
			return true;
		case 261:
			this.deleteFromCursor(1);
			return true;
		case 262:
			this.moveCursorBy(1);
			return true;
		case 263:
			this.moveCursorBy(-1);
			return true;
		case 268:
			this.setCursorPositionZero();
			return true;
		case 269:
			this.setCursorPositionEnd();
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean func_231042_a_(char codePoint, int modifiers) {
		if (!this.canWrite())
			return false;
		if (isAllowedCharacter(codePoint)) {
			this.func_146191_b(Character.toString(codePoint));
			return true;
		}
		return false;
	}

	/**
	 * Here any mouse button inside focuses the field and claims the click, and the cursor stays
	 * put; the game moves the cursor to the clicked letter on a left click.
	 */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (!this.field_230694_p_)
			return false;
		boolean inside = this.inside(mouseX, mouseY);
		this.setFocused(inside);
		return inside;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	private static boolean isAllowedCharacter(char c) {
		return c != 167 && c >= ' ' && c != 127;
	}

	private static String filterAllowedCharacters(String input) {
		StringBuilder sb = new StringBuilder();
		for (char c : input.toCharArray())
			if (isAllowedCharacter(c))
				sb.append(c);
		return sb.toString();
	}
}
