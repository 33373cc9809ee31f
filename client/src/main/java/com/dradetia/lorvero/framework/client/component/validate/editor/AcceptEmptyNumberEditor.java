package com.dradetia.lorvero.framework.client.component.validate.editor;

import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.Validator;

/**
 * The NumberEditor that accepts empty input 
 */
public class AcceptEmptyNumberEditor extends NumberEditor<NumberValidator> {
	private static final long serialVersionUID = 580010412932570558L;
	private int emptyValue;
	
	/**
     * Constructor
     * 
     * @param attributeName   the name of the attribute
     * @param isRequire       whether can be empty
     * @param validator       the validator
     * @param emptyValue      the empty value
     */
	public AcceptEmptyNumberEditor(String attributeName, boolean isRequire,
			Validator validator, int emptyValue) {
		super(attributeName, isRequire, validator);
		this.emptyValue = emptyValue;
	}

	/**
     * Gets the long value
     */
	public long getValue(){
		String text = getText();
		// Empty text is never parsed: a blank field reads back as emptyValue, which setText also
		// turns back into blank.
		if(text.isEmpty()){
			return emptyValue;
		}
		long value=Long.parseLong(text);
		// 0x7fffffff is Integer.MAX_VALUE; larger values are refused so the result fits an int.
		if(value>0x7fffffff){
			throw new RuntimeException("The ingeger value is overflow");
		}
		return Long.parseLong(text);
	}
	
	/**
     * Gets the integer value
     */
	public int getInt(){
		String text = getText();
		if(text.isEmpty()){
			return emptyValue;
		}
		long value=Long.parseLong(text);
		if(value>0x7fffffff){
			throw new RuntimeException("The ingeger value is overflow");
		}
		return Integer.parseInt(text);
	}
	
	/**
     * Sets the text
     */
	public void setText(String text){
		// The text must be a decimal long; Long.parseLong throws NumberFormatException for
		// anything else, empty text included.
		long value=Long.parseLong(text);
		if(validator.validate(text).getMessageType()=="clean"){
			super.setText(text);
		}else{
			// When validation does not report "clean" and the number equals emptyValue, the field
			// is shown blank.
			if(emptyValue==value){
				super.setText("");
			}else{
				super.setText(text);
			}
		}
		
		
	}
	
	
}
