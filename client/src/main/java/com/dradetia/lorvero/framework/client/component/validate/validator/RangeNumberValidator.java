/*
 * Parses input as an int and asks SysUtils.validateRangeInteger whether it fits a range given as
 * text, building a fresh message on each call. Empty input is clean. A failed check and a parse
 * failure both give the same error text, which appends the range string.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.util.SysUtils;

import org.apache.commons.lang.StringUtils;

public class RangeNumberValidator extends AbstractValidator {

    /**
     * This text field hides the inherited ValidatorRange field, which stays null here. The range
     * text is passed unchanged to SysUtils and shown in errors.
     */
    private String range;

    public RangeNumberValidator(String range) {
        super();
        this.range = range;
    }
    
    /**
     * Leaves the range text null until setRange supplies it.
     */
    public RangeNumberValidator() {
    	
    }
    
    
    @Override
    public ValidateMessage validate(String inputValue) {
        ValidateMessage validateMessage = new ValidateMessage();
        String errorString = "";
        if(!StringUtils.isEmpty(inputValue)) {
            try{
                int value = Integer.parseInt(inputValue);

                boolean isValid = SysUtils.validateRangeInteger(range,value); 
                if (isValid){
                    validateMessage.setMessageType("clean");
                    validateMessage.setMsg("");
                }else {
                    errorString = new StringBuilder(" ").append(ClientContext.getString("RangeIntegerEditor.invalidMessage")).append(" ").append(range).toString();
                    validateMessage.setMessageType("error");
                    validateMessage.setMsg(errorString);
                }
            }
            catch(Exception e){
                errorString = new StringBuilder(" ").append(ClientContext.getString("RangeIntegerEditor.invalidMessage")).append(" ").append(range).toString();
                validateMessage.setMessageType("error");
                validateMessage.setMsg(errorString);
            }
        }
        else {
            validateMessage.setMessageType("clean");
            validateMessage.setMsg("");
        }
        return validateMessage;
    }
    public void setRange(String range) {
    	this.range = range;
    }
}
