/*
 * Checks that a non-empty string is made only of characters from a configured character class,
 * with a length inside the range, and reports the result in the inherited shared message.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class CommonStringValidator extends AbstractValidator {
	private String rex;

	public CommonStringValidator(ValidatorRange range, String matchStr) {
		super(range);
		this.rex = matchStr;
	}

	@Override
	public ValidateMessage validate(String value) {

		if (!isValidString(value)) {
			validateMessage.setMessageType("error");
			String errorMsg = ClientContext.getString(
					"common.validate.string.range.message",
					range.getMin(), range.getMax());
			validateMessage.setMsg(errorMsg);
			return validateMessage;
		}
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		return validateMessage;
	}

	private boolean isValidString(String value) {
		if (StringUtils.isEmpty(value))
			return false;
		// The stored text becomes the body of a character class. With text a-z, min 1 and max 8,
		// the pattern is [a-z]{1,8}, and matches() must cover the whole value.
		String trex = new StringBuilder("[").append(rex).append("]{")
				.append(range.getMin()).append(",").append(range.getMax())
				.append("}").toString();
		Pattern pattern = Pattern.compile(trex);
		Matcher matcher = pattern.matcher(value);
		return matcher.matches();
	}
}
