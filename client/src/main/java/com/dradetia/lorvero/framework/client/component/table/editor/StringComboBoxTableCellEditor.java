/*
 * Table cell editor that rebuilds its combo box from a list of strings at each edit, preselects
 * the cell value, and returns the chosen string.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * 字符串单元格编辑器：从setItemInfos给出的字符串中选择
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class StringComboBoxTableCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = -6036960870313618346L;

	private JComboBox comboBox = new JComboBox();

	private List<String> itemInfos = new ArrayList<String>();

	public void setItemInfos(List<String> itemInfos) {
		// The given list is held by reference, so later changes to it appear at the next edit;
		// null becomes an empty list.
		this.itemInfos = itemInfos == null ? new ArrayList<String>() : itemInfos;
	}

	public Object getCellEditorValue() {
		return comboBox.getSelectedItem();
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		comboBox.removeAllItems();
		for (String item : itemInfos) {
			comboBox.addItem(item);
		}
		// A null cell value leaves the first item selected, which becomes the edited value if the
		// user confirms without choosing.
		if (value != null) {
			comboBox.setSelectedItem(value);
		}
		return comboBox;
	}
}
