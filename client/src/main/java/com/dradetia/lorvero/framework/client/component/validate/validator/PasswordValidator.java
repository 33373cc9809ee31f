/*
 * Checks only the length of a password against the range, building a fresh message on each call.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import org.apache.commons.lang.StringUtils;

public class PasswordValidator extends AbstractValidator {
	public PasswordValidator(ValidatorRange range) {
		super(range);
	}

	@Override
	public ValidateMessage validate(String value) {
		ValidateMessage validateMessage = new ValidateMessage();
		validateMessage.setMessageType("clean");
		// Empty or null input is clean. With min 6 and max 16, abc has length 3 and yields the
		// error, whose text starts with a space.
		if (StringUtils.isNotEmpty(value)
				&& (value.length() < range.getMin() || value.length() > range
						.getMax())) {
			validateMessage.setMessageType("error");
			validateMessage.setMsg(new StringBuilder(" ").append(ClientContext.getString("sm.length.range")).append(" ").append(range.getMin()).append("-").append(range.getMax()).toString());
			return validateMessage;
		}
		return validateMessage;
	}
}
