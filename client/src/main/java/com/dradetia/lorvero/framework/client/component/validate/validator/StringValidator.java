/*
 * Length check that fills and returns the inherited validateMessage. Empty input is always clean,
 * and any non-empty value passes when there is no range.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import org.apache.commons.lang.StringUtils;

/**
 * 字符串检验：长度必须在范围之内；空输入不报错(是否必须由编辑器判断)
 */
public class StringValidator extends AbstractValidator {

	public StringValidator(ValidatorRange range) {
		super(range);
	}

	@Override
	public ValidateMessage validate(String value) {
		if (StringUtils.isEmpty(value)) {
			validateMessage.setMessageType("clean");
			validateMessage.setMsg("");
			return validateMessage;
		}
		// The untrimmed length counts, so with range 1 to 64 a 65-character value fails even if it
		// would fit after trimming.
		if (range != null && (value.length() < range.getMin() || value.length() > range.getMax())) {
			validateMessage.setMessageType("error");
			validateMessage.setMsg(ClientContext.getString("common.validate.string.range.message", range.getMin(),
					range.getMax()));
			return validateMessage;
		}
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		return validateMessage;
	}
}
