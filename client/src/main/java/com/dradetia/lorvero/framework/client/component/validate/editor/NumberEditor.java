/*
 * Integer field whose document drops every character except digits and a leading minus, while a
 * listener revalidates on change. getValue and getInt parse the trimmed text, so they throw
 * NumberFormatException for empty text, a lone "-" or a value beyond the type's range.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.commons.lang.StringUtils;

/**
 * 整数输入框：只接受数字(和负号)，输入时检验
 */
public class NumberEditor<T extends Validator> extends AbstractEditor<Validator> {

	private static final long serialVersionUID = 2461389519683416325L;

	public NumberEditor(String attributeName, boolean isRequire, Validator validator) {
		super(attributeName, isRequire, validator);
		setDocument(new NumberDocument());
		getDocument().addDocumentListener(new MyDocumentListener());
		addFocusListener(focusListener);
	}

	/**
	 * 输入的长整数值
	 */
	public long getValue() {
		return Long.parseLong(getText().trim());
	}

	/**
	 * 输入的整数值
	 */
	public int getInt() {
		return Integer.parseInt(getText().trim());
	}

	public void setInt(int value) {
		setText(String.valueOf(value));
	}

	public boolean isEmpty() {
		return StringUtils.isEmpty(getText());
	}

	/**
	 * 只允许输入数字，负号只能在开头
	 */
	private class NumberDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null) {
				return;
			}
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				// A minus survives only as the first character of text inserted at offset 0.
				// Pasting "-12" at the start keeps "-12", while pasting "1-2" keeps "12".
				if (Character.isDigit(c) || (c == '-' && offs == 0 && i == 0)) {
					sb.append(c);
				}
			}
			super.insertString(offs, sb.toString(), a);
		}
	}
}
