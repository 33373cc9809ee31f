/*
 * Edits a table cell through a password field from DradetiaSwingFactory, built with the given min
 * and max lengths. validInputValue checks that a value's length lies between min and max
 * inclusive. When editing starts, the cell value is shown as text. The typed text is returned as
 * the value, with null or empty text returned as an empty string.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.PasswordFieldEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.PasswordValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.IntRange;
import org.apache.commons.lang.math.Range;

import calralia.table.editor.AbstractCellEditor;

public class RangePasswordStringEditor extends AbstractCellEditor implements TableCellEditor {
	
	private static final long serialVersionUID = -4094830608519913673L;
	private PasswordFieldEditor<PasswordValidator> passwordField;
	/**
	 * 最小值
	 */
	private int min;
	
	/**
	 * 最大值
	 */
	private int max;

	public RangePasswordStringEditor(int min, int max) {
		this.min = min;
		this.max = max;
		// The same bounds go to the factory and are also kept in min and max for validInputValue
		// and the error message.
		passwordField = DradetiaSwingFactory.getPasswordField("",true,min,max);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// A non-null value is shown through String.valueOf. A null clears the field so text from
		// the previous edit does not carry over.
		if (value != null) {
			passwordField.setText(String.valueOf(value));
		} else {
			passwordField.setText("");
		}
		// The field uses the table's selection colours when the cell is selected, and its normal
		// colours otherwise.
		passwordField.setBackground(isSelected?table.getSelectionBackground():table.getBackground());
		passwordField.setForeground(isSelected?table.getSelectionForeground():table.getForeground());
		return passwordField;
	}

	public Object getCellEditorValue() {
		String text = passwordField.getText();
		if(StringUtils.isEmpty(text))
		{
			return "";
		}
		return text;
	}

	public boolean validInputValue(Object inputValue) {
		// A non-String input throws ClassCastException to the caller, because nothing in this
		// method catches it.
		String str = (String) inputValue;
		// A null counts as length 0, so it passes only when min is 0 or less.
		int length = str == null ? 0 : str.length();
		Range doubleRange = new IntRange(min, max);
		// IntRange includes both ends. With min 6 and max 16, lengths 6 and 16 pass and length 17
		// fails.
		if (doubleRange.containsDouble(length)) {
			return true;
		}
		return false;
	}
	public String getInvalidMessage()
	{
		// The bounds are appended after the message key, so min 6 and max 16 add "6-16".
		return ClientContext.getString("RangeStringEditor.invalidMessage") + min+"-"+max;
	}
}
