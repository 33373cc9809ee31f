/*
 * IPv4 address field built on AbstractEditor. Its document admits only digits and dots, at most 15
 * characters. On every document change it splits the text at dots and runs the validator on each
 * of the four parts, then on the whole address when the validator is a MuticastIpAddressValidator.
 * It fires the result under attributeName. Empty text goes through the required check instead.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.MuticastIpAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.commons.lang.StringUtils;

/**
 * IPv4地址输入框：只接受数字和"."，每段用检验器按范围(0-255)检验
 */
public class IpAddressEditor<V extends Validator> extends AbstractEditor<Validator> {

	private static final long serialVersionUID = -7054281394216739014L;

	public IpAddressEditor(String attributeName, boolean isRequire, Validator validator) {
		super(attributeName, isRequire, validator);
		// The document must be replaced before the listener is added, because the listener belongs
		// to this new document.
		setDocument(new IpDocument());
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
		// Unlike validateField, this path never passes through validateRequire, so an error here
		// keeps the validator's type and text.
		addFocusListener(focusListener);
	}

	private void check() {
		// Skips checks while clearInput runs and when no validator is set, so an editor without a
		// validator never reports anything.
		if (clearFlag || !checkValidator()) {
			return;
		}
		validateMessage = validateIp(getText());
		propertyChange(attributeName, validateMessage);
	}

	private ValidateMessage validateIp(String ip) {
		if (StringUtils.isEmpty(ip)) {
			return initValidateRequire();
		}
		ValidateMessage message = new ValidateMessage();
		// The -1 limit keeps trailing empty parts: "1.2.3." gives four parts, the last one empty,
		// and fails below instead of counting as three.
		String[] parts = ip.split("\\.", -1);
		if (parts.length != 4) {
			message.setMessageType("error");
			message.setMsg(getAttributeText() + ClientContext.getString("common.validate.ip.format.message"));
			return message;
		}
		for (String part : parts) {
			// Catches adjacent or leading dots, as in "1..2.3".
			if (StringUtils.isEmpty(part)) {
				message.setMessageType("error");
				message.setMsg(getAttributeText() + ClientContext.getString("common.validate.ip.format.message"));
				return message;
			}
			// Each part is checked with the same validator; the first failing part decides the
			// message.
			ValidateMessage partMessage = validator.validate(part);
			if ("error".equals(partMessage.getMessageType())) {
				message.setMessageType("error");
				message.setMsg(getAttributeText() + partMessage.getMsg());
				return message;
			}
		}
		// The whole-address check runs only after all four parts have passed.
		if (validator instanceof MuticastIpAddressValidator) {
			ValidateMessage whole = validator.validate(ip);
			if ("error".equals(whole.getMessageType())) {
				message.setMessageType("error");
				message.setMsg(getAttributeText() + whole.getMsg());
				return message;
			}
		}
		message.setMessageType("clean");
		message.setMsg("");
		return message;
	}

	public String getIP() {
		return getText();
	}

	public void setIP(String ip) {
		setText(ip == null ? "" : ip);
	}

	/**
	 * 只允许输入数字和"."，最多15个字符
	 */
	private class IpDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null) {
				return;
			}
			// Other characters are dropped silently rather than rejecting the whole insert, so
			// pasted text keeps only its digits and dots.
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				if (Character.isDigit(c) || c == '.') {
					sb.append(c);
				}
			}
			// The limit counts the document's current length. At length 12, pasting "192.168"
			// keeps only "192"; at 15, nothing is inserted.
			int room = 15 - getLength();
			if (room <= 0) {
				return;
			}
			String text = sb.length() > room ? sb.substring(0, room) : sb.toString();
			super.insertString(offs, text, a);
		}
	}
}
