/*
 * Checks an Integer cell against a range string, with two exceptions. A null input is accepted
 * once an empty-string value has been set. A value equal to defailtValue passes whatever the range
 * is. getCellEditorValue puts that empty-string value in place of a null result from the base
 * editor.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.SysUtils;

import calralia.table.editor.IntegerEditor;

public class RangeIntegerEditor extends IntegerEditor {
	private static final long serialVersionUID = 2832056288121418424L;
	private String range;
	private Integer emptyStringValue=null;
	/**
	 * Defaults to -1, so with the one-argument constructor an input of -1 passes without a range
	 * check.
	 */
	private int defailtValue=-1;
	
	
	public RangeIntegerEditor(String range ) {
		super();
		this.range = range;
	}
	
	
	public RangeIntegerEditor(String range,int defailtValue ) {
		super();
		this.range = range;
		this.defailtValue=defailtValue;
	}

	public void setEmptyStringValue(Integer emptyStringValue) {
		this.emptyStringValue = emptyStringValue;
	}

	@Override
	public Object getCellEditorValue() {
		Object obj = super.getCellEditorValue();
		if (obj != null) {
			return obj;
		}
		// A null base value becomes emptyStringValue, which stays null unless setEmptyStringValue
		// was called.
		return emptyStringValue == null ? null : emptyStringValue;
	}

	public boolean validInputValue(Object inputValue) {
		if (inputValue == null && emptyStringValue != null) {
			return true;
		}
		try {
			// Null input with no empty-string value set throws on unboxing and is reported
			// invalid. So is any non-Integer input.
			int value = (Integer) inputValue;
			if(defailtValue==value)return true;
			return SysUtils.validateRangeInteger(range, value);
		} catch (Exception e) {
			return false;
		}
	}
	
	public String getInvalidMessage()
	{
		
		// A range containing "*" is split on it, and the two parts go into the message. For
		// example, "a*b" gives the parts "a" and "b".
		if(range.contains("*"))
		{
			String [] strs=range.split("\\*");
			return ClientContext.getString("RangeIntegerEditor.invalidMessage")+" "+strs[0]+ClientContext.getString("RangeIntegerEditor.invalidMessageMulti")+strs[1];

		}
		else
		{
			// A defailtValue of 0 picks the message key that takes the range as an argument. Any
			// other value appends the range to the plain message.
			if(defailtValue==0)
			{
				return ClientContext.getString("RangeIntegerEditor.invalidMessages",range);
			}else
			{
				return ClientContext.getString("RangeIntegerEditor.invalidMessage")+" " + range;
			}
		}
		

	}

}
