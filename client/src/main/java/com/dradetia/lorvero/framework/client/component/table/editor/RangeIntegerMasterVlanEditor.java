/*
 * Checks a cell that holds either one Integer or a String of integers joined by spliteChar,
 * testing each number against the same range string. A null input passes only when an empty-string
 * value is set. getCellEditorValue puts that value in place of a null base result.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.SysUtils;

import calralia.table.editor.IntegerEditor;

/**
 * 主被vlan
 * */
public class RangeIntegerMasterVlanEditor extends IntegerEditor {
	private static final long serialVersionUID = 2832056288121418424L;
	private String range;
	private Integer emptyStringValue=null;
	private String spliteChar=null;
	
	

	public RangeIntegerMasterVlanEditor(String range, String spliteChar) {
		super();
		this.range = range;
		this.spliteChar = spliteChar;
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
		return emptyStringValue == null ? null : emptyStringValue;
	}

	public boolean validInputValue(Object inputValue) {
		if (inputValue == null && emptyStringValue != null) {
			return true;
		}
		try {
			if(inputValue instanceof String)
			{
				String strValue = (String)inputValue;
				// Only strings that contain the separator take this path. A String without it
				// falls through to the Integer cast below, which throws, so the method returns
				// false.
				if(strValue.contains(spliteChar))
				{
					// String.split treats spliteChar as a regular expression, so a separator with
					// special regex meaning must be passed already escaped.
					String[] strSplite = strValue.split(spliteChar);
					for (String string : strSplite) {
						// Each part must parse as an integer and lie in the range. With separator
						// ",", the text "10,20" checks 10 and 20. An empty part, as in "10,,20",
						// fails to parse.
						int value =Integer.parseInt(string);
						if (!SysUtils.validateRangeInteger(range, value))
							return false;
					}
					return true;
				}
			}
			
			int value = (Integer) inputValue;
			return SysUtils.validateRangeInteger(range, value);
		} catch (Exception e) {
			return false;
		}
	}
	
	public String getInvalidMessage()
	{
		return ClientContext.getString("RangeIntegerMasterVlanEditor.invalidMessage", range);
	}

}
