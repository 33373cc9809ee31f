/*
 * Multicast rule for dotted input: exactly four parts, each from 0 to 255, with a first part from
 * 224 to 239. Input without a dot is left to IpAddressValidator.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import org.apache.commons.lang.StringUtils;

/**
 * 组播IP地址检验：每段按范围检验，整个地址须在224.0.0.0到239.255.255.255之间
 */
public class MuticastIpAddressValidator extends IpAddressValidator {

	public MuticastIpAddressValidator(ValidatorRange range) {
		super(range);
	}

	/**
	 * An address with dots is checked as a whole, a single part as one byte of it.
	 */
	@Override
	public ValidateMessage validate(String value) {
		if (StringUtils.isEmpty(value) || value.indexOf('.') < 0) {
			return super.validate(value);
		}
		ValidateMessage message = new ValidateMessage();
		// The -1 limit keeps empty trailing parts. So "224.0.0." gives four parts, the last fails
		// to parse, stays -1 and is rejected.
		String[] parts = value.trim().split("\\.", -1);
		boolean valid = parts.length == 4;
		int firstByte = -1;
		for (int i = 0; valid && i < parts.length; i++) {
			int part = -1;
			try {
				part = Integer.parseInt(parts[i]);
			} catch (NumberFormatException e) {
				// reported below
			}
			if (part < 0 || part > 255) {
				valid = false;
			}
			if (i == 0) {
				firstByte = part;
			}
		}
		if (!valid || firstByte < 224 || firstByte > 239) {
			message.setMessageType("error");
			message.setMsg(ClientContext.getString("common.validate.multicastip.message"));
		} else {
			message.setMessageType("clean");
			message.setMsg("");
		}
		return message;
	}
}
