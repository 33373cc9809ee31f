/*
 * Checks a numeric text field against the range maximum only, returning a fresh message on each
 * call.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import org.apache.commons.lang.StringUtils;

public class IpAddressValidator extends AbstractValidator {
	public IpAddressValidator(ValidatorRange range) {
		super(range);
	}

	@Override
	public ValidateMessage validate(String value) {
		ValidateMessage message = new ValidateMessage();
		// For null or empty input, the message is returned with nothing set.
		if (!StringUtils.isEmpty(value)) {
			long max = range.getMax();
			long min = range.getMin();
			String trimmed = value.trim();
			if (!trimmed.equals("")
					&& Integer.parseInt(trimmed) > max) {
				message.setMessageType("error");
				String msg = ClientContext.getString("common.validate.ip.message", min, max);
				message.setMsg(msg);
				return message;
			}
			message.setMessageType("clean");
			message.setMsg("");
		}
		return message;
	}
}
