/*
 * Edits an IP address cell, building a fresh field from DradetiaSwingFactory on every edit rather
 * than keeping one. The isMultiIp flag given at construction decides both what validInputValue
 * accepts and which localized message getInvalidMessage returns.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;

import calralia.table.editor.AbstractCellEditor;

public class IpAddressTableEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 928266025280607428L;
	
	/**
	 * Stays null until the first getTableCellEditorComponent call, so calling getCellEditorValue
	 * before that throws NullPointerException.
	 */
	protected IpAddressEditor stringField = null;
	boolean isMultiIp;
	public IpAddressTableEditor(boolean isMultiIp){
		this.isMultiIp = isMultiIp;
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table,Object value, boolean isSelected, int row, int column) {
		// Replaced on each call, so getCellEditorValue reads the field from the most recent edit.
		stringField = DradetiaSwingFactory.getIpField("", true); 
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
		
		// Reads getText, where the other editors in this package read getInput.
		String text = stringField.getText();
		if(StringUtils.isEmpty(text)){
			return "";
		}else{
			
			return text;
		}
	}

	public boolean validInputValue(Object inputValue) {
		 String str = (String)inputValue;
		 // Without the multicast flag every input, null included, passes; with it only addresses
		 // IpUtils.isMulticastAddress accepts pass.
		 if(this.isMultiIp){
			 if(!(IpUtils.isMulticastAddress(str))){
				 return false;
			 }
		 }
		 return true;
	}

	public String getInvalidMessage() {
		if(this.isMultiIp){
			return ClientContext.getString("IpAddressTableEditor.invalidMessage.multicast");
		}
		return ClientContext.getString("IpAddressTableEditor.invalidMessage");
	}

}
