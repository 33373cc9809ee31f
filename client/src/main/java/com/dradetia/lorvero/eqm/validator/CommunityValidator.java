/*
 * Checks that a string field holds only letters and digits and that its length lies within the
 * range's bounds. The outcome is written into the shared validateMessage, which is then returned.
 */
package com.dradetia.lorvero.eqm.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class CommunityValidator extends StringValidator {

	public CommunityValidator(ValidatorRange range) {
		super(range);
	}

	@Override
	public ValidateMessage validate(String value) {
		String regx = "^[a-zA-Z0-9]{0,}$";
		Pattern pattern = Pattern.compile(regx);
		Matcher matcher = pattern.matcher(value);
		boolean matches = matcher.matches();
		// An empty value is not an error: both type and message are set to empty strings.
		if (!StringUtils.isEmpty(value)) {
			if (!matches) {
				validateMessage.setMessageType("error");
				String message = ClientContext.getString("common.validate.string.message");
				validateMessage.setMsg(message);
				return validateMessage;
			}
			
		long max = range.getMax();
		long min = range.getMin();
		int inputInt = value.length();
		// The range error is written before the length checks so that either early return carries
		// it, and a valid length then overwrites it with the clean state. For example, with min 1
		// and max 32, a 40-character value returns the error.
		validateMessage.setMessageType("error");
		String errorMessage = ClientContext.getString("common.validate.string.range.message", min,max);
		validateMessage.setMsg(errorMessage);
		if(inputInt < min){
			return validateMessage;
		}
		if(inputInt > max){
			return validateMessage;
		}
		
		
		
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		}else{
			validateMessage.setMessageType("");
			validateMessage.setMsg("");
		}
		
		return validateMessage;
	}

}
