/*
 * Edits an IPv6 address cell through a single field made by DradetiaSwingFactory. Each edit puts
 * the cell text into that field with the table's colours, and getCellEditorValue returns the field
 * input or "". validInputValue and getInvalidMessage delegate to IpUtils.isValidIPv6 and a fixed
 * localized message.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.IPv6AddressEditor;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;

import calralia.table.editor.AbstractCellEditor;

public class IPv6AddressTableEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 928266025280607428L;
	
	protected IPv6AddressEditor stringField;
	
	public IPv6AddressTableEditor(){
		// The cast needs the factory to return an IPv6AddressEditor, or construction throws
		// ClassCastException.
		stringField = (IPv6AddressEditor) DradetiaSwingFactory.getIPv6Field("", false);
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table,Object value, boolean isSelected, int row, int column) {

		if (value != null) {
			stringField.setText(String.valueOf(value));
		} else {
			// Null shows as an empty field rather than the text "null".
			stringField.setText("");
		}
		stringField.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());//设置被选中后背景颜色
		stringField.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());//设置被选中后前景颜色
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
		 // Accepts only a String; any other type throws ClassCastException before the check runs.
		 String str = (String)inputValue;
		 return IpUtils.isValidIPv6(str);
	}

	public String getInvalidMessage() {
		return ClientContext.getString("IPv6AddressTableEditor.invalidMessage");
	}

}
