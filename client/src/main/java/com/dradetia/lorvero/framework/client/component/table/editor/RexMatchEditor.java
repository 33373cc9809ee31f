/*
 * Edits a table cell through a pattern-matching string field that DradetiaSwingFactory builds from
 * matchStr and the min and max lengths. validInputValue itself checks only that the length lies
 * between min and max inclusive. When editing starts, the cell value is shown as text. The typed
 * text is returned, with null or empty text returned as an empty string.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.RexMatchStringEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.RexMatchStringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.IntRange;
import org.apache.commons.lang.math.Range;

import calralia.table.editor.AbstractCellEditor;

public class RexMatchEditor extends AbstractCellEditor implements TableCellEditor {
	
	private  RexMatchStringEditor<RexMatchStringValidator> stringField;
	/**
	 * 最小值
	 */
	private int min;
	
	/**
	 * 最大值
	 */
	private int max;

	public RexMatchEditor(String matchStr,int min, int max) {
		this.min = min;
		this.max = max;
		// matchStr is passed only to the field and not stored here, so the pattern plays no part
		// in validInputValue.
		stringField = DradetiaSwingFactory.getRexStringField("", false, min, max, matchStr);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		if (value != null) {
			stringField.setText(String.valueOf(value));
		} else {
			// A null clears the field so the previous edit's text is not shown.
			stringField.setText("");
		}
		// The field uses the table's selection colours when the cell is selected, and its normal
		// colours otherwise.
		stringField.setBackground(isSelected?table.getSelectionBackground():table.getBackground());
		stringField.setForeground(isSelected?table.getSelectionForeground():table.getForeground());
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
		// A null counts as length 0, so it passes only when min is 0 or less.
		int length = str == null ? 0 : str.length();
		Range doubleRange = new IntRange(min, max);
		// Both ends are inclusive. With min 1 and max 8, lengths 1 through 8 pass and 0 and 9
		// fail.
		if (doubleRange.containsDouble(length)) {
			return true;
		}
		return false;
	}
	public String getInvalidMessage()
	{
		// The message names only the length bounds, not the pattern.
		return ClientContext.getString("RangeStringEditor.invalidMessage") + min+"-"+max;
	}
}
