/*
 * Checks that text parses as a double within a minimum and maximum, and builds a fresh clean or
 * error message on each call.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;

import org.springframework.util.ObjectUtils;

public class DoubleValueValidator implements Validator {
    private double maxValue;
    private double minValue;

    public DoubleValueValidator(double minValue, double maxValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
    }
    
    /**
     * Takes the bounds as min-max text; for example, 0-100 gives min 0 and max 100. A split that
     * does not yield exactly two parts throws IllegalArgumentException.
     */
    public DoubleValueValidator(String range) {
    	String [] values = range.split("-");
    	if(ObjectUtils.isEmpty(values)||values.length!=2) throw new IllegalArgumentException();
    			maxValue = Double.valueOf(values[1]);
    			minValue = Double.valueOf(values[0]);
    }

    @Override
    public ValidateMessage validate(String value) {
        // Here true means the input passed and leads to the clean result. Parse failures are
        // swallowed, which leaves it false.
        boolean error = false;
        try {
            double doubleValue = Double.parseDouble(value);
            if(doubleValue <= maxValue && doubleValue >= minValue){
                String[] splitStrs = value.split("\\.");
                // 5.5 has a one-digit fraction and 5 has no dot, so both set error to true and
                // pass. 5.123 has three fraction digits and gets the error message.
                if(splitStrs.length == 2 && splitStrs[1].length() > 2){
                    error = false;
                }else{
                    error = true;
                }
            }
        } catch (Exception e) {
        }
        
        ValidateMessage validateMessage;
        if(!error){
            validateMessage = new ValidateMessage();
            validateMessage.setMessageType("error");
            validateMessage.setMsg(ClientContext.getString("DoubleValueValidator.invalidinfo")+" "+minValue+" — " + maxValue);
        }else{
            validateMessage = new ValidateMessage();
            validateMessage.setMessageType("clean");
        }
        return validateMessage;
    }
    
}
