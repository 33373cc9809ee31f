/*
 * Edits a VLAN CoS table cell with a number field limited to 0–7, built afresh for each edit and
 * pre-filled with the cell's value or left blank. When editing stops, the typed text is checked
 * and turned into the cell value, with 255 also accepted.
 */
package com.dradetia.lorvero.cm.ias.qinq.renderer;

import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;

public class VlanCosEditor extends AbstractCellEditor implements TableCellEditor {
	private static final long serialVersionUID = 4317501463158013646L;
	
	protected NumberEditor<NumberValidator> numberField;
	private Object value;
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		this.value=value;
		// getCellEditorValue reads this field, so it must run after this method has set it.
		numberField=DradetiaSwingFactory.getNumberField("", 0, 7);
		if(value!=null){
			numberField.setText(String.valueOf(value));
		}else{
			numberField.setText("");
		}
		numberField.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		numberField.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return numberField;
	}

	@Override
	public Object getCellEditorValue() {
		String text = numberField.getText();
		if(StringUtils.isEmpty(text)){
			return "255";
		}
		Integer value=Integer.valueOf(text);
		// For example, "5" and "255" return Integers, while "9" shows the range error and keeps
		// the cell's prior value; empty text returns the String "255".
		if((value>=0&&value<=7)||value==255){
			return value;
		}else{
			DialogUtils.showErrorDialog(null, "VlanCosEditor.range");
			return this.value==null?"255":this.value;
		}
	}

}
