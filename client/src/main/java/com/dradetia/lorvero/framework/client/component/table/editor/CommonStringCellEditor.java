/*
 * Edits a string table cell through one reused CommonStringEditor whose validator is built from
 * the min and max length and the match string. Each edit loads the cell value into the field and
 * copies the table's colours. getCellEditorValue reads the field's input back, while
 * validInputValue and getInvalidMessage check and describe the same min-max length bound.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.CommonStringEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.CommonStringValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.IntRange;
import org.apache.commons.lang.math.Range;

import calralia.table.editor.AbstractCellEditor;

public class CommonStringCellEditor extends AbstractCellEditor implements TableCellEditor {

	
	private static final long serialVersionUID = -2420186829129711943L;

	protected CommonStringEditor<CommonStringValidator> stringField;
	
	private int min;
	private int max;
	
	public CommonStringCellEditor(int min, int max, String matchStr){
		stringField = new CommonStringEditor<CommonStringValidator>("", false, new CommonStringValidator(new ValidatorRange(min, max), matchStr), matchStr);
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
		// Null or empty input both come back as "", so callers never get null from this method.
		if(StringUtils.isEmpty(text)){
			return "";
		}else{
			
			return text;
		}
	}

	public boolean validInputValue(Object inputValue) {
		String str = (String)inputValue;
		// The length bound is inclusive at both ends: with min 1 and max 32, "" (or null, counted
		// as 0) fails and "abc" passes; a non-String argument throws ClassCastException.
		int length = str==null ? 0: str.length();
		Range doubleRange = new IntRange(min, max);
		if(doubleRange.containsDouble(length)){
			return true;
		}else{
			return false;
		}
	}

	public String getInvalidMessage() {
		// The localized text is followed by the bound, so min 1 and max 32 end the message with
		// "1-32".
		return (new StringBuilder()).append(ClientContext.getString("RangeStringEditor.invalidMessage")).append(min).append("-").append(max).toString();
	}

}
