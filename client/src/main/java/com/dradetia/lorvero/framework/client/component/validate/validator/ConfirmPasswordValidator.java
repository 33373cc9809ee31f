/*
 * Validates a confirmation password against the password held in a paired editor. The length must
 * lie in the range and, when both strings are non-empty, the two must be equal. A fresh message is
 * built on each call. When both checks pass, it schedules a reset of the paired editor's
 * validation state on the Swing event thread.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.editor.PasswordFieldEditor;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

public class ConfirmPasswordValidator extends AbstractValidator {
	private PasswordFieldEditor<Validator> passwordFieldEditor;
	/**
	 * When true, the lower length bound is fixed at 4 instead of the range minimum, though the
	 * error text still shows the range minimum.
	 */
	private boolean isRoot;

	public ConfirmPasswordValidator(ValidatorRange range,
			PasswordFieldEditor<Validator> passwordFieldEditor) {
		super(range);
		this.passwordFieldEditor = passwordFieldEditor;
	}

	@Override
	public ValidateMessage validate(String value) {
		char[] password = passwordFieldEditor.getPassword();
		String passwordStr = new String(password);
		// value must be non-null, since its length is read before any empty check.
		int length = value.length();
		ValidateMessage validateMessage = new ValidateMessage();
		validateMessage.setMessageType("clean");
		if (isRoot) {
			if (length < 4 || length > range.getMax()) {
				validateMessage.setMessageType("error");
				validateMessage.setMsg(new StringBuilder(String.valueOf(ClientContext.getString("sm.length.range"))).append(" ").append(range.getMin()).append("-").append(range.getMax()).toString());
				return validateMessage;
			} else if (StringUtils.isNotEmpty(value)
					&& StringUtils.isNotEmpty(passwordStr)
					&& !value.equals(passwordStr)) {
					validateMessage.setMessageType("error");
					validateMessage.setMsg(ClientContext.getString("sm.usermanager.notsame"));
					return validateMessage;
			}
		} else {
			if (length < range.getMin() || length > range.getMax()) {
				validateMessage.setMessageType("error");
				validateMessage.setMsg(new StringBuilder(String.valueOf(ClientContext.getString("sm.length.range"))).append(" ").append(
						range.getMin()).append("-").append(range.getMax())
						.toString());
				return validateMessage;
			} else if (StringUtils.isNotEmpty(value)
					&& StringUtils.isNotEmpty(passwordStr)
					&& !value.equals(passwordStr)) {
					validateMessage.setMessageType("error");
					validateMessage.setMsg(ClientContext.getString("sm.usermanager.notsame"));
					return validateMessage;
			}
		}
		// Runs later on the event thread: it re-initialises the editor's required check, sends it
		// a clean message under its property name, then clears its error border.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				passwordFieldEditor.initValidateRequire();
				ValidateMessage validateMessage = new ValidateMessage();
				validateMessage.setMessageType("clean");
				passwordFieldEditor.propertyChange(passwordFieldEditor.getPropertyName(), validateMessage);
				passwordFieldEditor.clearErrorBorder();
			}
		});
		return validateMessage;
	}
	
	public void setRoot(boolean isRoot){
		this.isRoot = isRoot;
	}
	
}
