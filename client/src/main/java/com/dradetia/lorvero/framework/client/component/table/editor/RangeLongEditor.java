/*
 * Checks a Long cell value against a range string and names that range in its error message.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.SysUtils;

import calralia.table.editor.LongEditor;

public class RangeLongEditor extends LongEditor {
	private static final long serialVersionUID = 7787736079172203990L;
	private String range;

	public RangeLongEditor(String range) {
		super();
		this.range = range;
	}

	public boolean validInputValue(Object inputValue) {
		try {
			// Any input that is not a Long throws on the cast, and the catch reports it as
			// invalid.
			Long value = (Long) inputValue;
			return SysUtils.validateRangeLong(range, value);
		} catch (Exception e) {
			return false;
		}
	}
	
	public String getInvalidMessage()
	{
		return ClientContext.getString("RangeLongEditor.invalidMessage") + range;
	}

}
