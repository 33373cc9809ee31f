/*
 * MAC address field that filters what can enter its document and revalidates after each change.
 * The custom document keeps only hexadecimal digits, ':' and '-' and caps the content at 17
 * characters. The listener then runs the inherited validateField, unless clearFlag is set or
 * checkValidator() returns false.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * MAC地址输入框：只接受十六进制数字和分隔符(":"或"-")，最多17个字符，输入时检验
 */
public class MacAddressEditor<V extends Validator> extends AbstractEditor<Validator> {

	private static final long serialVersionUID = 5361960736474209147L;

	public MacAddressEditor(String attributeName, boolean isRequire, Validator validator) {
		super(attributeName, isRequire, validator);
		// The listener is attached after the document is replaced, because listeners belong to the
		// document object, not the field.
		setDocument(new MacAddrDocument());
		getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				check();
			}

			public void removeUpdate(DocumentEvent e) {
				check();
			}

			public void changedUpdate(DocumentEvent e) {
				check();
			}
		});
		addFocusListener(focusListener);
	}

	private void check() {
		if (clearFlag || !checkValidator()) {
			return;
		}
		validateField();
	}

	public String getInput() {
		return super.getText();
	}

	@Override
	public String getText() {
		return getInput();
	}

	private class MacAddrDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null) {
				return;
			}
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				if (Character.digit(c, 16) >= 0 || c == ':' || c == '-') {
					sb.append(c);
				}
			}
			// Room is 17 minus the current length, and surplus filtered input is cut. For example,
			// pasting "aa:bb:cc:dd:ee:ff:00" into an empty field keeps its first 17 characters.
			// Where the separators go is left to the validator.
			int room = 17 - getLength();
			if (room <= 0) {
				return;
			}
			String text = sb.length() > room ? sb.substring(0, room) : sb.toString();
			super.insertString(offs, text, a);
		}
	}
}
