/*
 * Checks a digit-map string: it must be non-empty, use only the allowed characters and have a
 * length within the range's min and max. validate records the outcome on the inherited
 * validateMessage and returns that same object, so each call overwrites the last result.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class DigitMapValidator extends AbstractValidator {

	public DigitMapValidator(ValidatorRange range) {
		super(range);
	}

	@Override
	public ValidateMessage validate(String value) {

		if (!isValidDigitMap(value)) {
			validateMessage.setMessageType("error");
			// A bad character and a wrong length both produce this same range message.
			String errorMsg = ClientContext.getString(
					"common.validate.string.range.message", range.getMin(),
					range.getMax());
			validateMessage.setMsg(errorMsg);
			return validateMessage;
		}
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		return validateMessage;
	}

	private boolean isValidDigitMap(String value) {
		// Null or empty input always fails.
		if (StringUtils.isEmpty(value))
			return false;
		// Allowed characters are hex digits, S/s, L/l, X/x, '.', '|', '-', '(', ')', '[' and ']'.
		// With range 1..32, "1XX|2XX" matches and "1 2" fails.
		String rex = new StringBuilder("[0-9A-Fa-fSsLlXx\\.\\|\\-\\(\\)\\[\\]]{").append(range.getMin())
		.append(",").append(range.getMax()).append("}").toString();
		Pattern pattern = Pattern.compile(rex);
		Matcher matcher = pattern.matcher(value);
		// matches() needs the whole value to fit the pattern, so one bad character anywhere fails
		// it.
		return matcher.matches();
	}
}
