/*
 * Uses the same error text as the other MAC check, but tests with MacUtils.isValidMacWithNotZero.
 * The result goes into the inherited shared message, so callers receive the same object each time.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.util.MacUtils;

public class MacAddressValidator2 extends AbstractValidator {

	public MacAddressValidator2(ValidatorRange range) {
		super(range);
	}

	@Override
	public ValidateMessage validate(String value) {
		if (!MacUtils.isValidMacWithNotZero(value)) {
			validateMessage.setMessageType("error");
			String errorMsg = new StringBuilder(String.valueOf(ClientContext.getString("common.validate.mac.message", 17))).append(ClientContext.getString("common.validate.mac.message.all0")).toString();
			validateMessage.setMsg(errorMsg);
			return validateMessage;
		}
		// Resetting the text is required because the reused message may still carry a prior error.
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		return validateMessage;
	}
}
