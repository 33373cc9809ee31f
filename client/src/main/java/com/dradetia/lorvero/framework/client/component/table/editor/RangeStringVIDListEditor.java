/*
 * Checks a VID list typed as one integer or as integers joined by spliteChar. Each number must
 * parse, lie in the range string and appear only once, and the list may hold at most maxNumber
 * entries. When validate accepts non-empty text and a portVlanPrio combo box was given, it refills
 * that box with the list's parts and restores the earlier selection. The result is written into
 * the inherited validateMessage as "error" or "clean", or with a blank type for empty text.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.validator.AbstractValidator;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.util.HashMap;

import javax.swing.JComboBox;

import org.apache.commons.lang.StringUtils;

public class RangeStringVIDListEditor extends AbstractValidator {
	
	private static final long serialVersionUID = 1483664745607938974L;
	private String range;
	private String spliteChar=null;
	/**
	 * Caps the number of entries. A value of 1 or less turns off list parsing, so the whole text
	 * must then be a single integer.
	 */
	private int maxNumber =  4096;
	private JComboBox portVlanPrio;
	/**
	 * Holds the values already seen in the list being checked. It is cleared at the start of each
	 * list check and reused across calls.
	 */
	private HashMap map=new HashMap();

	public RangeStringVIDListEditor(String range, String spliteChar) {
		this.spliteChar =spliteChar;
		this.range =range;
	}

	public RangeStringVIDListEditor(String range, String spliteChar, int maxNumber ) {
		this.spliteChar =spliteChar;
		this.range =range;
		this.maxNumber = maxNumber;

	}
	public RangeStringVIDListEditor(String range, String spliteChar, int maxNumber, JComboBox portVlanPrio) {
		this.spliteChar =spliteChar;
		this.range =range;
		this.maxNumber = maxNumber;
		this.portVlanPrio = portVlanPrio;
		
	}

	public boolean validInputValue(Object inputValue) {
		if (inputValue == null) {
			return true;
		}
		try {
			if (!(inputValue instanceof String))
				return false;
			String strValue = (String) inputValue;
			if (strValue.contains(spliteChar) && ( this.maxNumber > 1 ) ) {
				String[] strSplite = strValue.split(spliteChar);
				// A list with more parts than maxNumber fails before any parsing. With maxNumber
				// 4, "1,2,3,4,5" is rejected.
				if (strSplite.length > this.maxNumber ) {
					return false;
				}
				map.clear();
				for (String string : strSplite) {
					int value =Integer.parseInt(string);
					// A repeated value fails, so "10,20,10" is rejected when the second 10 is
					// reached.
					if (map.get(value) != null)
						return false;
					if (!SysUtils.validateRangeInteger(range, value))
						return false;
					else {
						map.put(value, value);
					}
					
				}
				return true;
			} else {
				// This branch is reached for text without the separator, or for any text when
				// maxNumber is 1 or less.
				int value = Integer.parseInt(strValue);
				return SysUtils.validateRangeInteger(range, value);
			}
		} catch (Exception e) {
			return false;
		}
	}

	public ValidateMessage validate(String value) {
		if (!StringUtils.isEmpty(value)) {
			if (!validInputValue(value)) {
				validateMessage.setMessageType("error");
				// The error text names only the range, even when the entry count or a duplicate
				// caused the failure.
				String message = ClientContext.getString("common.validate.string.message",range);
				validateMessage.setMsg(message);
				return validateMessage;
			}
			if (this.portVlanPrio != null) {
				// The current selection is saved first because removeAllItems clears it.
				Object selectItem = this.portVlanPrio.getSelectedItem();
				this.portVlanPrio.removeAllItems();
				for (String string : value.split(spliteChar)) {
					if (string != null && !string.equals(""))
						this.portVlanPrio.addItem(string);
				}
				// Restores the selection that was made before the refill.
				if (selectItem != null)
					this.portVlanPrio.setSelectedItem(selectItem);
			}
			validateMessage.setMessageType("clean");
			validateMessage.setMsg("");
		}else {
			// Empty input is marked neither error nor clean: both the type and the message are
			// blanked.
			validateMessage.setMessageType("");
			validateMessage.setMsg("");
		}
		return validateMessage;
	}
	public int getMaxNumber() {
		return maxNumber;
	}
	public void setMaxNumber(int maxNumber) {
		this.maxNumber = maxNumber;
	}
}
