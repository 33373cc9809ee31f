/*
 * Checks a Float cell value against a limit on decimal places and a range string, following the
 * same steps as the Double editor.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.DoubleUtils;
import com.dradetia.lorvero.framework.util.SysUtils;

import calralia.table.editor.FloatEditor;

public class RangeFloatEditor extends FloatEditor {
	private static final long serialVersionUID = -6142935343126909752L;
	private String range;
	private int decimalNum;
	public RangeFloatEditor(String range, int decimalNum) {
		super();
		this.range = range;
		this.decimalNum = decimalNum;
	}

	public boolean validInputValue(Object inputValue) {
		try {
			Float value = (Float) inputValue;

			// More decimal places than decimalNum fail before the range is checked. With
			// decimalNum 1, the value 2.55 is rejected here.
			if (decimalNum < DoubleUtils.getDecimalNum(value.floatValue()))
				return false;
			return SysUtils.validateRangeFloat(range, value);
		} catch (Exception e) {
			// A non-Float input throws on the cast, and the catch reports it as invalid.
			return false;
		}
	}
	
	public String getInvalidMessage()
	{
		// Reuses the RangeDoubleEditor message keys, so this editor and the Double one show the
		// same wording.
		return ClientContext.getString("RangeDoubleEditor.invalidMessage.decimal") + decimalNum+","+ClientContext.getString("RangeDoubleEditor.invalidMessage.range") + range;
	}

}
