/*
 * Base class holding the range a validator checks against and one message object, created at
 * construction, that subclasses can reuse across calls.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

public abstract class AbstractValidator implements Validator {

	protected ValidatorRange range;
	protected ValidateMessage validateMessage;
	
	public AbstractValidator(ValidatorRange range) {
		this.range = range;
		validateMessage = new ValidateMessage();
	}
	
	
	/**
	 * Leaves range null, so subclasses that use this constructor must supply their own bounds.
	 */
	public AbstractValidator() {
		validateMessage = new ValidateMessage();
	}


	public ValidatorRange getRange() {
		return range;
	}
	
}
