/*
 * Delegates to IpUtils.isValidIPv6 and fills the inherited shared message with either an error
 * text or a clean state.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.util.IpUtils;

public class IPv6AddressValidator extends AbstractValidator {
	public IPv6AddressValidator(ValidatorRange range) {
		super(range);
	}

	@Override
	public ValidateMessage validate(String value) {
		if (!IpUtils.isValidIPv6(value)) {
			validateMessage.setMessageType("error");
			String errorMsg = ClientContext.getString("common.validate.ipv6.message", 39);
			validateMessage.setMsg(errorMsg);
			return validateMessage;
		}
		// Clearing the text is needed because the same message object may still hold a previous
		// error.
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		return validateMessage;
	}
}
