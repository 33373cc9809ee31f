/*
 * Contract for checking one text and returning a message that describes the outcome.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

public interface Validator
{
	public abstract ValidateMessage validate(String text);
}
