/*
 * Validates RSTP priority text. Empty input is clean. Non-digits get the number message, and an
 * out-of-range value gets the range message. A value not divisible by 16 gets the priority
 * message. The inherited validateMessage is reused on each call.
 */
package com.dradetia.lorvero.cm.onu.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Onu RSTP优先级的输入验证类
 */
public class OnuRstpPriValidator extends NumberValidator{


	public OnuRstpPriValidator(ValidatorRange range) {
		super(range);
	}

	/**
	 * check input
	 * only allowed : number, multiple of 16
	 */
	@Override
	public ValidateMessage validate(String value) {
		// matches() needs the whole string to be one or more digits: "48" passes, "-16" and "4 8"
		// fail.
		String regx = "[0-9]*[0-9][0-9]*$";
		Pattern pattern = Pattern.compile(regx);
		Matcher matcher = pattern.matcher(value);
		boolean isAllNumber = matcher.matches();

		if (!StringUtils.isEmpty(value)) {
			validateMessage.setMessageType("error");
			String message = ClientContext.getString("common.validate.numeber.message");
			validateMessage.setMsg(message);
			if(!isAllNumber) {
				return validateMessage;
			}
			long max = range.getMax();
			long min = range.getMin();
			// A digit string beyond int range is reported with the range message.
			String errorMessage = ClientContext.getString("common.validate.numeber.range.message", min, max);
			int inputInt;
			try {
				// Example: "99999999999" overflows int, so NumberFormatException returns the range
				// message.
				inputInt = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				validateMessage.setMsg(errorMessage);
				return validateMessage;
			}
			validateMessage.setMessageType("error");
			validateMessage.setMsg(errorMessage);
			
			if (inputInt < min) {
				return validateMessage;
			}			
			if (inputInt > max) {
				return validateMessage;
			}	
			// 0x10 is 16: 32 passes, while 40 fails because 40 % 16 = 8.
			if (inputInt % 0x10 != 0){
				String error=ClientContext.getString("cm.config.onu.port.rstp.prierror") ;
				validateMessage.setMsg(error);				
				return validateMessage;
			}
		}
		// Reached only for empty input or a value that passed every check.
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		return validateMessage;
	}
}
