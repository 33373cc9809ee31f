/*
 * Checks that a text is a number between a minimum and a maximum, given directly or as a "min~max"
 * string, with at most two digits after the decimal point. A failing value gets an "error" message
 * that shows the bounds; a passing one gets "clean".
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import org.springframework.util.ObjectUtils;

public class SignedDoubleValueValidator implements Validator 
{
	private double maxValue;
	private double minValue;
	
	public SignedDoubleValueValidator(double minValue, double maxValue)
	{
		this.maxValue = maxValue;
		this.minValue = minValue;
	}
	
	public SignedDoubleValueValidator(String range)
	{
		// "-1.5~2" gives min -1.5 and max 2.0; a string without "~" yields one part and is
		// rejected.
		String[] values = range.split("~");
		if(ObjectUtils.isEmpty(values) || values.length != 2)
			throw new IllegalArgumentException();
		
		this.maxValue = Double.valueOf(values[1]);
		this.minValue = Double.valueOf(values[0]);
	}
	
	public ValidateMessage validate(String value)
	{
		// "error" ends up true only for an in-range value with at most two decimals
		boolean error = false;
		try
		{
			double doubleValue = Double.parseDouble(value);
			if(doubleValue <= this.maxValue && doubleValue >= this.minValue)
			{
				// Decimals are counted in the raw text: "3.14" and "3" pass, "3.145" fails.
				String[] splitStrs = value.split("\\.");
				if(splitStrs.length == 2 && splitStrs[1].length() > 2)
					error = false;
				else
					error = true;
			}
		}
		catch(Exception e)
		{
			// Unparseable text, null included, leaves the flag false and so reports the error.
			;
		}
		ValidateMessage validateMessage;
		if(!error)
		{
	        validateMessage = new ValidateMessage();
	        validateMessage.setMessageType("error");
	        String message = ClientContext.getString("DoubleValueValidator.invalidinfo") + " "
					+ this.minValue + " ~ " +
					 this.maxValue;
	        validateMessage.setMsg(message);
		}
		else
		{
	        validateMessage = new ValidateMessage();
	        validateMessage.setMessageType("clean");
		}
		return validateMessage;
	}
}
