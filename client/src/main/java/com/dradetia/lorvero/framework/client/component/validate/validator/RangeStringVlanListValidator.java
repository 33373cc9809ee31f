/*
 * Checks a list of integers and integer ranges, such as "3,10-20" with "," as the separator,
 * against a range string. validate removes newlines, calls validInputValue and sets the inherited
 * message to "error", "clean", or blank for empty input. validInputValue and validData share
 * errorCode, which is reset to null on each call. It becomes 0 for an out-of-range number, 1 for a
 * parse failure and 2 for a start not below its end, and the input passes only if it stays null.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.util.SysUtils;

import org.apache.commons.lang.StringUtils;

public class RangeStringVlanListValidator extends AbstractValidator
{
	private String range;
	private String spliteChar;
	private Integer errorCode = null;
	public RangeStringVlanListValidator(String range,String spliteChar)
	{
		this.spliteChar = spliteChar;
		this.range = range;
	}
	
	public ValidateMessage validate(String value)
	{
		if(!StringUtils.isEmpty(value))
		{
			value = value.replace("\n", "");
			if(!validInputValue(value) )
			{
				validateMessage.setMessageType("error");
				String message = ClientContext.getString("common.validate.string.message",range);
				validateMessage.setMsg(message);
				return validateMessage;
			}
			validateMessage.setMessageType("clean");
			validateMessage.setMsg("");
		}
		else
		{
			validateMessage.setMessageType("");
			validateMessage.setMsg("");
		}
		return validateMessage;
	}
	
	public boolean validInputValue(Object inputValue)
	{
		errorCode = null;
		if(inputValue == null)
			errorCode = 0;
		try
		{
			if(inputValue instanceof String)
			{
				String strValue = (String) inputValue;
				// "-" is rewritten so that one split on "~" handles both range markers.
				strValue = strValue.replace("-", "~");
				if(strValue.contains(spliteChar))
				{
					// String.split treats spliteChar as a regular expression; each piece is a
					// single number or a start~end pair.
					String[] strSplite = strValue.split(spliteChar);
					for(String string : strSplite)
					{
						if(string.contains("~"))
						{
							// Only the first two parts are read, so "1~2~3" is judged as 1~2,
							// while "7~" splits into one part and ends with code 1.
							validData(string.split("~"));
						}
						else
						{
							int value = Integer.parseInt(string);
							if(!SysUtils.validateRangeInteger(range, value))
								errorCode = 0;
						}
					}
				}
				else
				{
					if(strValue.contains("~"))
						validData(strValue.split("~"));
					else
					{
						int value = Integer.parseInt(strValue);
						if(!SysUtils.validateRangeInteger(range, value))
							errorCode = 0;
					}
				}
			}
		}
		catch(Exception e)
		{
			errorCode = 1;
		}
		if(errorCode == null)
			return true;
		return false;
	}
	
	private void validData(String[] str)
	{
		try
		{
			int min = Integer.parseInt(str[0]);
			if(!SysUtils.validateRangeInteger(range, min))
				errorCode = 0;
			int max = Integer.parseInt(str[1]);
			if(!SysUtils.validateRangeInteger(range, max))
				errorCode = 0;
			
			// Set after the bound checks, so it overrides code 0: "5~5" and "9~4" both end with
			// code 2.
			if(min >= max)
			{
				errorCode = 2;
			}
		}
		catch(Exception e)
		{
			errorCode = 1;
		}
	}
}
