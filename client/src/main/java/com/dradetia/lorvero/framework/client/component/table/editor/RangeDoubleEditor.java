/*
 * Checks a Double cell value against a limit on decimal places and a range string, and builds the
 * error text from both.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.DoubleUtils;
import com.dradetia.lorvero.framework.util.SysUtils;

import calralia.table.editor.DoubleEditor;

public class RangeDoubleEditor extends DoubleEditor {
	private static final long serialVersionUID = 1666592998159624382L;
	private String range;
	private int decimalNum;
	public RangeDoubleEditor(String range, int decimalNum) {
		super();
		this.range = range;
		this.decimalNum = decimalNum;
	}

	public boolean validInputValue(Object inputValue) {
		try {
			Double value = (Double) inputValue;

			// A value with more decimal places than decimalNum fails, as counted by
			// DoubleUtils.getDecimalNum. With decimalNum 2, the value 1.234 is rejected before the
			// range is checked.
			if (decimalNum < DoubleUtils.getDecimalNum(value.doubleValue()))
				return false;
			return SysUtils.validateRangeDouble(range, value);
		} catch (Exception e) {
			return false;
		}
	}
	
	
	public String getInvalidMessage()
	{
		return ClientContext.getString("RangeDoubleEditor.invalidMessage.decimal") + decimalNum+","+ClientContext.getString("RangeDoubleEditor.invalidMessage.range") + range;
	}

}
