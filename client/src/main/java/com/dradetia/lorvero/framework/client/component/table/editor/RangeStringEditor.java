/*
 * Edits a table cell through a string field from DradetiaSwingFactory, built with the given length
 * bounds. validInputValue checks that a value's length lies between min and max inclusive. When
 * editing starts, the cell value is shown as text. The typed text is returned, with null or empty
 * text returned as an empty string.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.IntRange;
import org.apache.commons.lang.math.Range;

import calralia.table.editor.AbstractCellEditor;

public class RangeStringEditor extends AbstractCellEditor implements TableCellEditor {
	
	private static final long serialVersionUID = 1483664745607938974L;
	private DefaultEditor<StringValidator> stringField;
	/**
	 * 最小值
	 */
	private int min;
	
	/**
	 * 最大值
	 */
	private int max;

	public RangeStringEditor(int min, int max) {
		this.min = min;
		this.max = max;
		// The same bounds go to the factory and are also kept in min and max for validInputValue
		// and the error message.
		stringField = DradetiaSwingFactory.getStringField("",min,max);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		if (value != null) {
			stringField.setText(String.valueOf(value));
		} else {
			// A null shows as an empty field, which clears any text left from the previous edit.
			stringField.setText("");
		}
		// Unlike the other string editors here, this one uses the table's normal colours even when
		// the cell is selected.
		stringField.setBackground(table.getBackground());
		stringField.setForeground(table.getForeground());
		return stringField;
	}

	public Object getCellEditorValue() {
		String text = stringField.getText();
		if(StringUtils.isEmpty(text))
		{
			return "";
		}
		return text;
	}

	public boolean validInputValue(Object inputValue) {
		// A non-String input throws ClassCastException, because nothing in this method catches it.
		String str = (String) inputValue;
		// A null counts as length 0.
		int length = str == null ? 0 : str.length();
		Range doubleRange = new IntRange(min, max);
		// Both bounds are inclusive. With min 1 and max 32, an empty string fails and a
		// 32-character string passes.
		if (doubleRange.containsDouble(length)) {
			return true;
		}
		return false;
	}
	public String getInvalidMessage()
	{
		// The bounds are appended after the message key, so min 1 and max 32 add "1-32".
		return ClientContext.getString("RangeStringEditor.invalidMessage") + min+"-"+max;
	}
}
