/*
 * Checks a string against a regular expression that must match the whole string, with empty input
 * allowed unless the field is marked required. validate asks isValid for the result, then writes
 * either an "error" type with the range message or a "clean" type with empty text into the
 * inherited validateMessage and returns that same object, so every call reuses and overwrites it.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class RexMatchStringValidator extends AbstractValidator
{

	/**
	 * Pattern text taken from matchStr and compiled by isValid on each check.
	 */
	private String rex;
	private boolean isRequired;
    
    public RexMatchStringValidator(ValidatorRange range, String matchStr, boolean isRequired) {
        super(range);
        this.rex = matchStr;
        this.isRequired = isRequired;
    }

	
	public ValidateMessage validate(String value)
	{
		if(!isValid(value))
		{
			validateMessage.setMessageType("error");
			// The error text names the range bounds, not the pattern.
			String errorMsg = ClientContext.getString("common.validate.string.range.message",range.getMin(), range.getMax());
			validateMessage.setMsg(errorMsg);
			return validateMessage;
		}
		validateMessage.setMessageType("clean");
		validateMessage.setMsg("");
		return validateMessage;
	}

	
	/**
	 * Empty input fails only when required; otherwise it must match rex in full.
	 */
	private boolean isValid(String value)
	{
		if(StringUtils.isEmpty(value) && isRequired)
			return false;
		// The pattern is recompiled on each call.
		Pattern pattern = Pattern.compile(rex);
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
	}
	

}
