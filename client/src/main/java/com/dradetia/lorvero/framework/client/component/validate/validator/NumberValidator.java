/*
 * Integer check that fills and returns the inherited validateMessage instead of a new object.
 * Empty input is clean, unparsable input is a format error, and a parsed value outside the
 * inclusive range is a range error carrying min and max.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import org.apache.commons.lang.StringUtils;

/**
 * 整数检验：输入必须是整数，且在范围之内；空输入不报错(是否必须由编辑器判断)
 */
public class NumberValidator extends AbstractValidator {

	public NumberValidator(ValidatorRange range) {
		super(range);
	}

	/**
	 * Without a range only the number format is checked.
	 */
	public NumberValidator() {
		super();
	}

	@Override
	public ValidateMessage validate(String value) {
		if (StringUtils.isEmpty(value)) {
			validateMessage.setMessageType("clean");
			validateMessage.setMsg("");
			return validateMessage;
		}
		long number;
		try {
			// Digits beyond the long range also land in the catch and are reported as a format
			// error.
			number = Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			validateMessage.setMessageType("error");
			validateMessage.setMsg(ClientContext.getString("common.validate.numeber.message"));
			return validateMessage;
		}
		// With range 1 to 65535, "65536" is a range error and "65535" is clean.
		if (range != null && (number < range.getMin() || number > range.getMax())) {
			validateMessage.setMessageType("error");
			validateMessage.setMsg(ClientContext.getString("common.validate.numeber.range.message", range.getMin(),
					range.getMax()));
			return validateMessage;
		}
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		return validateMessage;
	}
}
