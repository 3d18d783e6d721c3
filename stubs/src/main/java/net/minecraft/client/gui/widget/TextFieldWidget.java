// Stand-in for Minecraft 1.16.5 (host stub): an editable line of text with a cursor, max length and suggestion.
package net.minecraft.client.gui.widget;

import java.util.function.Consumer;
import java.util.function.Predicate;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private final FontRenderer fontRenderer;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private int selectionEnd;
	private boolean canLoseFocus = true;
	private boolean enabled = true;
	private String suggestion;
	private Predicate<String> validator = s -> true;
	private Consumer<String> responder;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
		this.fontRenderer = font;
	}

	public void func_146178_a() {
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String textIn) {
		if (this.validator.test(textIn)) {
			this.text = textIn.length() > this.maxStringLength ? textIn.substring(0, this.maxStringLength) : textIn;
			this.func_146202_e();
			this.selectionEnd = this.cursorPosition;
			this.onTextChanged(textIn);
		}
	}

	public void func_200675_a(Predicate<String> validator) {
		this.validator = validator;
	}

	public void func_212954_a(Consumer<String> responder) {
		this.responder = responder;
	}

	private void onTextChanged(String newText) {
		if (this.responder != null)
			this.responder.accept(newText);
	}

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
		String s1 = new StringBuilder(this.text).replace(i, j, s).toString();
		if (this.validator.test(s1)) {
			this.text = s1;
			this.clampCursorPosition(i + l);
			this.selectionEnd = this.cursorPosition;
			this.onTextChanged(this.text);
		}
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
					String s = new StringBuilder(this.text).delete(j, k).toString();
					if (this.validator.test(s)) {
						this.text = s;
						if (num < 0)
							this.func_146182_d(num);
						this.onTextChanged(this.text);
					}
				}
			}
		}
	}

	public void func_146182_d(int num) {
		this.func_146190_e(this.cursorPosition + num);
	}

	public void func_146190_e(int pos) {
		this.clampCursorPosition(pos);
		this.selectionEnd = this.cursorPosition;
	}

	private void clampCursorPosition(int pos) {
		this.cursorPosition = Math.max(0, Math.min(this.text.length(), pos));
	}

	public int func_146198_h() {
		return cursorPosition;
	}

	public void func_146196_d() {
		this.func_146190_e(0);
	}

	public void func_146202_e() {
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
		if (this.text.length() > length) {
			this.text = this.text.substring(0, length);
			this.onTextChanged(this.text);
		}
	}

	public void func_146195_b(boolean focused) {
		this.setFocused(focused);
	}

	public void func_146205_d(boolean canLoseFocus) {
		this.canLoseFocus = canLoseFocus;
	}

	public void func_146184_c(boolean enabled) {
		this.enabled = enabled;
	}

	private boolean canWrite() {
		return this.field_230694_p_ && this.func_230999_j_() && this.enabled;
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (!this.canWrite())
			return false;
		switch (keyCode) {
		case 259:
			if (this.enabled)
				this.deleteFromCursor(-1);
			return true;
		case 261:
			if (this.enabled)
				this.deleteFromCursor(1);
			return true;
		case 262:
			this.func_146182_d(1);
			return true;
		case 263:
			this.func_146182_d(-1);
			return true;
		case 268:
			this.func_146196_d();
			return true;
		case 269:
			this.func_146202_e();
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
			if (this.enabled)
				this.func_146191_b(Character.toString(codePoint));
			return true;
		}
		return false;
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (!this.field_230694_p_)
			return false;
		boolean inside = this.inside(mouseX, mouseY);
		if (this.canLoseFocus)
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
