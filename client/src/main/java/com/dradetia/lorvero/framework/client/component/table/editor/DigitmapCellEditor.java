/*
 * Edits a digit-map table cell through one reused DigitmapEditor whose validator carries the
 * min-max range. Each edit copies the cell value, with null shown as an empty field, and the
 * table's colours into the field. getCellEditorValue returns the field input, and validInputValue
 * and getInvalidMessage test and describe an inclusive length bound.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.DigitmapEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.DigitMapValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.IntRange;
import org.apache.commons.lang.math.Range;

import calralia.table.editor.AbstractCellEditor;

public class DigitmapCellEditor extends AbstractCellEditor implements TableCellEditor {

	
	private static final long serialVersionUID = -2420186829129711943L;

	protected DigitmapEditor<DigitMapValidator> stringField;
	
	private int min;
	private int max;
	
	public DigitmapCellEditor(int min, int max){
		stringField = new DigitmapEditor<DigitMapValidator>("", false, new DigitMapValidator(new ValidatorRange(min, max)));
		this.min = min;
		this.max = max;
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table,Object value, boolean isSelected, int row, int column) {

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
		// Null or empty input becomes "", so this never returns null.
		if(StringUtils.isEmpty(text)){
			return "";
		}else{
			
			return text;
		}
	}

	public boolean validInputValue(Object inputValue) {
		String str = (String)inputValue;
		// Null counts as length 0: with min 2 and max 10, null and "1" fail, "1234" passes; any
		// non-String throws ClassCastException at the cast.
		int length = str==null ? 0: str.length();
		Range doubleRange = new IntRange(min, max);
		if(doubleRange.containsDouble(length)){
			return true;
		}else{
			return false;
		}
	}

	public String getInvalidMessage() {
		// The message ends with the bound written as min, a hyphen, then max, e.g. "2-10".
		return (new StringBuilder()).append(ClientContext.getString("RangeStringEditor.invalidMessage")).append(min).append("-").append(max).toString();
	}

}
