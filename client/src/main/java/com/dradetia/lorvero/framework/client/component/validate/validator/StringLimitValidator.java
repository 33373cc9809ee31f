/*
 * Checks that a string uses only characters from the rex set and has a length within the range
 * bounds. validate returns clean for empty input and otherwise asks isValidString for a pattern
 * match. On a failed match it separates over-long input from other failures. Each outcome
 * overwrites and returns the inherited validateMessage.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class StringLimitValidator extends AbstractValidator
{

	/**
	 * Placed between square brackets by isValidString, so it holds character-class content such as
	 * "0-9".
	 */
	private String rex;
    
    public StringLimitValidator(ValidatorRange range, String matchStr) {
        super(range);
        this.rex = matchStr;
    }

	
	public ValidateMessage validate(String value)
	{
		// Empty input is always clean.
		if(value.equals(""))
		{
			validateMessage.setMessageType("clean");
			validateMessage.setMsg("");
			return validateMessage;
		}
		// A failure may come from a character or from length: with rex "0-9" and max 11, a
		// 12-digit string takes the first branch below while "12a" takes the second.
		if(!isValidString(value))
		{
			// Input longer than the maximum is reported as clean with message "0", not as an
			// error.
			if(value.length() > range.getMax())
			{
				validateMessage.setMessageType("clean");
				validateMessage.setMsg("0");
				return validateMessage;
			}
			else
			{
				// Covers input shorter than the minimum and any character outside the set.
				validateMessage.setMessageType("error");
				String errorMsg = ClientContext.getString("common.validate.string.range.message",range.getMin(), range.getMax());
				validateMessage.setMsg(errorMsg);
				return validateMessage;
			}
		}
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		return validateMessage;
	}

	
	private boolean isValidString(String value)
	{
		if(StringUtils.isEmpty(value))
			return false;
		// rex is used as a character set: rex "0-9" with min 3, max 11 gives "[0-9]{3,11}".
		String trex = "[" + rex + "]{" + range.getMin() + "," + range.getMax()+"}";
		Pattern pattern = Pattern.compile(trex);
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
	}
	

}
