/*
 * Checks a MAC address with MacUtils.isValidMac and fills the inherited shared message, which
 * every call mutates and returns.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.util.MacUtils;

public class MacAddressValidator extends AbstractValidator {

	public MacAddressValidator(ValidatorRange range) {
		super(range);
	}

	@Override
	public ValidateMessage validate(String value) {
		if (!MacUtils.isValidMac(value)) {
			         validateMessage.setMessageType("error");
			 String errorMsg = new StringBuilder(String.valueOf(ClientContext.getString("common.validate.mac.message", 17))).append(ClientContext.getString("common.validate.mac.message.all0")).toString();
			validateMessage.setMsg(errorMsg);
		}
		else{
			validateMessage.setMessageType("clean");
			validateMessage.setMsg("");
		}
		// empty input shows no message
		if(value=="" || value==null||value.isEmpty()){
			validateMessage.setMessageType("");
			validateMessage.setMsg("");
		}
		
		return validateMessage;
	}
}
