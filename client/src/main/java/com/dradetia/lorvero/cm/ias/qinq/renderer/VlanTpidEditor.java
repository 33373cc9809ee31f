/*
 * Edits a VLAN TPID table cell with a number field limited to 0–65535, created anew for each edit.
 * The field is pre-filled with the cell's value, or with 33024 when the cell is empty. When
 * editing stops, the text becomes the cell value after a range check, with 33024 as the default.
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

public class VlanTpidEditor extends AbstractCellEditor implements TableCellEditor {
	private static final long serialVersionUID = 4317501463158013646L;
	
	protected NumberEditor<NumberValidator> numberField;
	private Object value;
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		this.value=value;
		numberField=DradetiaSwingFactory.getNumberField("", 0, 65535);
		if(value!=null){
			numberField.setText(String.valueOf(value));
		}else{
			numberField.setText("33024");
		}
		numberField.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		numberField.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return numberField;
	}

	@Override
	public Object getCellEditorValue() {
		String text = numberField.getText();
		if(StringUtils.isEmpty(text)){
			return "33024";
		}
		Integer value=Integer.valueOf(text);
		// For example, "70000" fails the check, shows the error dialog and returns the cell's
		// prior value, or the String "33024" if it had none; in-range text returns an Integer.
		if((value>=0&&value<=65535)){
			return value;
		}else{
			DialogUtils.showErrorDialog(null, "VLAN TPID 必须为0-65535的数字，默认是33024");
			return this.value==null?"33024":this.value;
		}
	}

}
