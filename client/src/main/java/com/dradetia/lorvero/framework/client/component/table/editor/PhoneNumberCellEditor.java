/*
 * Edits a phone number cell through one reused PhoneNumberEditor whose validator holds the min-max
 * range. Each edit writes the cell value into the field and matches the table's colours.
 * getCellEditorValue reads the input back, and validInputValue with getInvalidMessage enforce and
 * explain an inclusive length bound.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.PhoneNumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.PhoneNumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.IntRange;
import org.apache.commons.lang.math.Range;

import calralia.table.editor.AbstractCellEditor;

public class PhoneNumberCellEditor extends AbstractCellEditor implements TableCellEditor {

	
	private static final long serialVersionUID = -2420186829129711943L;

	protected PhoneNumberEditor<PhoneNumberValidator> stringField;
	
	private int min;
	private int max;
	
	public PhoneNumberCellEditor(int min, int max){
		stringField = new PhoneNumberEditor<PhoneNumberValidator>("", false, new PhoneNumberValidator(new ValidatorRange(min, max)));
		this.min = min;
		this.max = max;
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table,Object value, boolean isSelected, int row, int column){

		if (value != null) {
			stringField.setText(String.valueOf(value));
		} else {
			stringField.setText("");
		}
		stringField.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());//设置被选中后背景颜色
		stringField.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());//设置被选中后前景颜色
		return stringField;
	}

	@Override
	public Object getCellEditorValue() {
		
		String text = stringField.getInput();
		// Null or empty input is returned as "", never null.
		if(StringUtils.isEmpty(text)){
			return "";
		}else{
			
			return text;
		}
	}

	public boolean validInputValue(Object inputValue) {
		String str = (String)inputValue;
		// A null string counts as length 0: with min 3 and max 20, null and "12" fail while
		// "12345" passes; non-String input throws ClassCastException.
		int length = str==null ? 0: str.length();
		Range doubleRange = new IntRange(min, max);
		if(doubleRange.containsDouble(length)){
			return true;
		}else{
			return false;
		}
	}

	public String getInvalidMessage() {
		// The bound is appended after the localized text, so min 3 and max 20 give a message
		// ending in "3-20".
		return (new StringBuilder()).append(ClientContext.getString("RangeStringEditor.invalidMessage")).append(min).append("-").append(max).toString();
	}

}
