/*
 * Checks that a trimmed string parses as an integer within the range bounds, and reports an error
 * with a subnet message naming both bounds. Unlike the other validators here, it builds a new
 * ValidateMessage on each call rather than reusing a shared one.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import org.apache.commons.lang.StringUtils;

public class SubnetValidator extends AbstractValidator
{
	public SubnetValidator(ValidatorRange range)
	{
		super(range);
	}
	
	public ValidateMessage validate(String value)
	{
		ValidateMessage message = new ValidateMessage();
		if(!StringUtils.isEmpty(value))
		{
			long max = this.range.getMax();
			long min = this.range.getMin();
			// Both bounds are checked. Non-numeric input
			// is reported as an error.
			String trimmed  = value.trim();
			boolean inRange;
			try
			{
				// With range 0 to 32, "33" parses and then fails the bound check, while "8.5" or a
				// value too large for int fails parsing; both lead to an error.
				int num = Integer.parseInt(trimmed);
				inRange = num >= min && num <= max;
			}
			catch(NumberFormatException e)
			{
				inRange = false;
			}
			if(!inRange)
			{
				message.setMessageType("error");
				String msg = ClientContext.getString("common.validate.subnet.message",min,max);
				message.setMsg(msg);
				return message;
			}
			message.setMessageType("clean");
			message.setMsg("");
		}
		// Empty input returns a message with no type set.
		return message;
	}
	
	
}
