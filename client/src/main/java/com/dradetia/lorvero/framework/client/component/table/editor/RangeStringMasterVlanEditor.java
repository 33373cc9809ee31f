/*
 * Checks text that is either one integer or several integers joined by spliteChar, testing every
 * number against a single range string. A null input is accepted and a non-String input is
 * rejected. Any parse failure is printed and counts as invalid.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.SysUtils;

import javax.swing.table.TableCellEditor;

import calralia.table.editor.AbstractCellEditor;

/**
 * 主被vlan
 * */
public class RangeStringMasterVlanEditor extends AbstractCellEditor implements TableCellEditor {
	
	private static final long serialVersionUID = 1483664745607938974L;
	private String range;
	private String spliteChar=null;

	public RangeStringMasterVlanEditor(String range, String spliteChar) {
		this.spliteChar =spliteChar;
		this.range =range;
	}

	public boolean validInputValue(Object inputValue) {
		if (inputValue == null) {
			return true;
		}
		try {
			if (!(inputValue instanceof String))
				return false;
			String strValue = (String) inputValue;
			// Text containing the separator is split, and every part must parse and lie in the
			// range. Text without the separator is parsed as a single integer.
			if (strValue.contains(spliteChar)) {
				// spliteChar is used as a regular expression by String.split, so a separator with
				// regex meaning must be passed already escaped.
				String[] strSplite = strValue.split(spliteChar);
				for (String string : strSplite) {
					int value =Integer.parseInt(string);
					if (!SysUtils.validateRangeInteger(range, value))
						return false;
				}
				return true;
			} else {
				int value = Integer.parseInt(strValue);
				return SysUtils.validateRangeInteger(range, value);
			}
		} catch (Exception e) {
			// A parse failure, such as the empty part between two separators next to each other,
			// prints a stack trace and returns false.
			e.printStackTrace();
			return false;
		}
	}
	public String getInvalidMessage()
	{
		return ClientContext.getString("RangeIntegerMasterVlanEditor.invalidMessage", range);
	}
}
