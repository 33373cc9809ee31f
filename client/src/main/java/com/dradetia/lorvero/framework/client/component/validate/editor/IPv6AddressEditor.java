/*
 * Text-field editor for IPv6 addresses. A custom document filters inserted text to hex digits plus
 * separator positions and caps its length at 39. A document listener reformats the text into
 * colon-separated groups and runs the validator after each change. The validation message is then
 * published through propertyChange under the attribute name. formatIPv6Addr turns the full
 * 39-character form into bare digits.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import java.beans.PropertyChangeSupport;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.commons.lang.StringUtils;

public class IPv6AddressEditor<IPv6AddressValidator> extends AbstractEditor<Validator> {
	private static final long serialVersionUID = -2711476496646190880L;
	/**
	 * Kept in a field so formatText2IPv6 can detach and reattach the same listener around its own
	 * setText.
	 */
	private InputListener listener;

	public IPv6AddressEditor(String attributeName, boolean isRequire, Validator validator) {
		super(attributeName, isRequire, validator);
		this.propertyChangeSupport = new PropertyChangeSupport(this);
		this.listener = new InputListener();
		// The listener is added after the custom document is installed, so it watches that
		// document and not the default one.
		setDocument(new MacAddrDocument());
		getDocument().addDocumentListener(listener);
	}

	public String formatIPv6Addr(String ipv6AddrStr) {
		if (StringUtils.isEmpty(ipv6AddrStr)) {
			return "";
		}
		// Only the full eight groups of four with seven colons are collapsed; any other length
		// comes back unchanged.
		if (ipv6AddrStr.length() != 39) {
			return ipv6AddrStr;
		}
		StringBuffer bf = new StringBuffer();
		// For example, "2001:0db8:0000:0000:0000:0000:0000:0001" keeps characters 0-3, 5-8 and so
		// on, giving "20010DB8000000000000000000000001".
		bf.append(ipv6AddrStr.substring(0, 4)).append(ipv6AddrStr.substring(5, 9)).append(ipv6AddrStr.substring(10, 14)).append(ipv6AddrStr.substring(15, 19))
				.append(ipv6AddrStr.substring(20, 24)).append(ipv6AddrStr.substring(25, 29)).append(ipv6AddrStr.substring(30, 34)).append(ipv6AddrStr.substring(35, 39));
		return bf.toString().toUpperCase();
	}

	public void formatText2IPv6(String ipv6) {
		StringBuffer bf = new StringBuffer(); 
		if (ipv6.length() <= 39) {
			String[] split = ipv6.split(":");
			for (int i = 0; i < split.length; i++) {
				String string = split[i];
				int length = string.length();
				// A group longer than four gets a colon after its fourth character, so "20010DB8"
				// becomes "2001:0DB8".
				if (length > 4) {
					bf.append(string.substring(0, 4)).append(":").append(string.substring(4));
				}else if (i != 8 && string.length() == 4) {
					bf.append(string).append(":");
				}else {
					bf.append(string);
				}
			}
		}else {
			bf.append(ipv6.substring(0, 39));
		}
		final String upperCase = bf.toString().toUpperCase();
		// The rewrite is deferred because Swing rejects changes to a document from inside its own
		// listener notification.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				IPv6AddressEditor.this.getDocument().removeDocumentListener(listener);
				// The caret's distance from the end is saved so it stays next to the same
				// characters after colons are added earlier in the text.
				int fromEnd = IPv6AddressEditor.this.getDocument().getLength() - IPv6AddressEditor.this.getCaretPosition();
				IPv6AddressEditor.this.setText(upperCase);
				IPv6AddressEditor.this.setCaretPosition(Math.max(0, IPv6AddressEditor.this.getDocument().getLength() - fromEnd));
				IPv6AddressEditor.this.getDocument().addDocumentListener(listener);
			}
		});
	}
	class InputListener implements DocumentListener {
		public void changedUpdate(DocumentEvent e) {
			if (checkValidator()) {
				validate();
			}
		}

		public void insertUpdate(DocumentEvent e) {
			if (checkValidator()) {
				validate();
			}
		}

		/**
		 * Deletions are revalidated but not reformatted, so removing a colon does not put it
		 * straight back.
		 */
		public void removeUpdate(DocumentEvent e) {
			if (checkValidator()) {
				romoveValidate();
			}
		}

		private void validate() {
			String inputText = getInput();
			formatText2IPv6(inputText);
			// The validator receives the text before reformatting, because the reformatted text is
			// applied later.
			validateMessage = validator.validate(inputText);
			propertyChange(attributeName, validateMessage);
		}

		private void romoveValidate() {
			String inputText = getInput();
			validateMessage = validator.validate(inputText);
			propertyChange(attributeName, validateMessage);
		}

	}
	public String getInput() {
		return super.getText();
	}

	/**
	 * getText delegates to getInput, which calls super.getText, so the override does not recurse.
	 */
	public String getText() {
		return getInput();
	}

	class MacAddrDocument extends PlainDocument{
		private static final long serialVersionUID = -6472743317489015963L;

		// Every fifth character is kept as a separator, the rest must be hex digits; total length is capped at 39.
		public void insertString(int offs, String text, AttributeSet attributes)
				throws BadLocationException {
			String temp = getText(0, getLength());
			char[] source = text.toCharArray();
			char[] result = new char[source.length];
			int j = 0;
			for (int i = 0; i < result.length; i++) {
				// Positions are counted within the inserted text, not the document. A single typed
				// character is at i = 0, so it must be a hex digit, and a colon typed alone is
				// dropped.
				if ((i+1) % 5 == 0) {
					result[j++] = source[i];
				}else if ((Character.isDigit(source[i])) ||
						(Character.toLowerCase(source[i]) >= 'a') &&
						(Character.toLowerCase(source[i]) <= 'f'))
					result[j++] = source[i];
			}
			int originLength = new String(temp.getBytes()).length();
			// For example, with 37 characters present and 4 accepted, j becomes 2, so only the
			// first two are inserted.
			if (originLength + j > 39) {
				j = 39 - originLength;
			}
			super.insertString(offs, new String(result, 0, j), attributes);
		}
	}
}
