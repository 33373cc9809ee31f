/*
 * Edits a MAC address cell through one field from DradetiaSwingFactory, returning the field input
 * or "" and checking values with MacUtils.isValidMac.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.MacAddressEditor;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.MacUtils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;

import calralia.table.editor.AbstractCellEditor;

public class MacAddressTableEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 928266025280607428L;
	
	protected MacAddressEditor stringField;
	
	public MacAddressTableEditor(){
		// The cast needs the factory to hand back a MacAddressEditor; otherwise the constructor
		// throws ClassCastException.
		stringField = (MacAddressEditor) DradetiaSwingFactory.getMacField("", false);
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table,Object value, boolean isSelected, int row, int column) {

		if (value != null) {
			stringField.setText(String.valueOf(value));
		} else {
			stringField.setText("");
		}
		stringField.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());//设置被选中后背景颜色
		// Text stays black whether or not the cell is selected; only the background follows the
		// table's selection colours.
		stringField.setForeground(Color.BLACK);
		return stringField;
	}

	@Override
	public Object getCellEditorValue() {
		
		String text = stringField.getInput();
		// Null or empty input becomes "".
		if(StringUtils.isEmpty(text)){
			return "";
		}else{
			
			return text;
		}
	}

	public boolean validInputValue(Object inputValue) {
		 // A non-String argument throws ClassCastException at this cast.
		 String str = (String)inputValue;
		 return MacUtils.isValidMac(str);
	}

	public String getInvalidMessage() {
		return ClientContext.getString("MacAddressTableEditor.invalidMessage");
	}

}
