/*
 * Multi-line text area that revalidates on every document change and publishes the result as a
 * property change named after its attribute. Each edit runs the validator. When the validator
 * returns no text, the required check decides instead. The resulting ValidateMessage is fired with
 * a null old value, so listeners receive every result. The first setText records a baseline for
 * isModified, and isCommited combines the required rule, that baseline and the last message type.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateFocusListener;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang.StringUtils;

/**
 * 可检验的多行输入框
 */
public class JTextAreaEditor<T extends Validator> extends JTextArea implements Editor {

	private static final long serialVersionUID = -4815372917206349826L;

	protected Validator validator;

	protected boolean isRequire;

	protected String attributeName;

	protected ValidateMessage validateMessage = new ValidateMessage();

	private String originMessage = "";

	private boolean isInitialized = false;

	private ValidateFocusListener focusListener;

	private Border defaultBorder;

	public JTextAreaEditor(String attributeName, boolean isRequire, T validator) {
		this.attributeName = attributeName;
		this.isRequire = isRequire;
		this.validator = validator;
		// Captured before any error border is set, so clearErrorBorder returns to the border the
		// area was built with.
		this.defaultBorder = getBorder();
		focusListener = new ValidateFocusListener(this);
		addFocusListener(focusListener);
		getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				validateField();
			}

			public void removeUpdate(DocumentEvent e) {
				validateField();
			}

			public void changedUpdate(DocumentEvent e) {
				validateField();
			}
		});
	}

	private void validateField() {
		if (validator == null) {
			return;
		}
		validateMessage = validator.validate(getText());
		// An empty validator message hands over to the required check. Otherwise the label is
		// prefixed, e.g. label "Name:" with message " too long" gives "Name too long".
		if (StringUtils.isEmpty(validateMessage.getMsg())) {
			validateMessage = initValidateRequire();
		} else {
			validateMessage.setMsg(getAttributeText() + validateMessage.getMsg());
		}
		propertyChange(attributeName, validateMessage);
	}

	private String getAttributeText() {
		if (StringUtils.isEmpty(attributeName)) {
			return "";
		}
		String text = ClientContext.getString(attributeName);
		// Removes one trailing colon, so "Server:" becomes "Server".
		return text.endsWith(":") ? text.substring(0, text.length() - 1) : text;
	}

	public ValidateMessage initValidateRequire() {
		ValidateMessage message = new ValidateMessage();
		// A disabled area is never reported as missing, even when required and empty.
		if (isRequire && isEnabled() && StringUtils.isEmpty(getText())) {
			message.setMessageType("error");
			message.setMsg(ClientContext.getString("common.validate.require.message", getAttributeText()));
		} else {
			message.setMessageType("clean");
			message.setMsg("");
		}
		return message;
	}

	public void propertyChange(String propertyName, Object newValue) {
		firePropertyChange(propertyName, null, newValue);
	}

	public Validator getValidator() {
		return validator;
	}

	public String getPropertyName() {
		return attributeName;
	}

	public boolean isCommited() {
		// Required and empty always blocks a commit. Otherwise an unchanged value commits even
		// after an error, and a changed one commits unless the last message is an error.
		if (isRequire && StringUtils.isEmpty(getText())) {
			return false;
		}
		return !isModified() || !"error".equals(validateMessage.getMessageType());
	}

	public boolean isModified() {
		String text = getText();
		// Only when both sides are empty do they count as equal; a null baseline with any text
		// counts as modified.
		if (StringUtils.isEmpty(text) && StringUtils.isEmpty(originMessage)) {
			return false;
		}
		return !text.equals(originMessage);
	}

	@Override
	public void setText(String t) {
		// The document listener validates the new text during this call, before the baseline is
		// recorded.
		super.setText(t);
		if (!isInitialized) {
			originMessage = t;
			isInitialized = true;
		}
	}

	public void setInitialized(boolean isInitialized) {
		this.isInitialized = isInitialized;
	}

	public void setDescription(String description) {
		focusListener.setDescription(description);
	}

	public void clearErrorBorder() {
		setBorder(defaultBorder);
	}

	public void setErrorBorder() {
		setBorder(BorderFactory.createLineBorder(java.awt.Color.RED));
	}
}
