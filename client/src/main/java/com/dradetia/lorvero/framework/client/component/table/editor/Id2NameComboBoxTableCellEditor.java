/*
 * Table cell editor for id columns. The combo box lists the keys of an id-to-name map, shows each
 * key's name, and returns the chosen id as the edited value. The list is rebuilt from the current
 * map on every edit.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import java.awt.Component;
import java.util.Collections;
import java.util.Map;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * 编号单元格编辑器：下拉框显示编号对应的名称，编辑的值为编号
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class Id2NameComboBoxTableCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = -1268403036394012937L;

	private JComboBox comboBox = new JComboBox();

	// The map defaults to empty, so the combo box has no items until setId2NameMap is called.
	private Map<?, String> id2NameMap = Collections.emptyMap();

	public Id2NameComboBoxTableCellEditor() {
		comboBox.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				// The name is only display text; an id with no name in the map is shown as itself.
				Object text = id2NameMap.containsKey(value) ? id2NameMap.get(value) : value;
				return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
			}
		});
	}

	public void setId2NameMap(Map<?, String> id2NameMap) {
		// The map is held by reference, so changes to it appear at the next edit; null becomes an
		// empty map.
		this.id2NameMap = id2NameMap == null ? Collections.<Object, String> emptyMap() : id2NameMap;
	}

	public Object getCellEditorValue() {
		return comboBox.getSelectedItem();
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		comboBox.removeAllItems();
		// Items follow the map's iteration order, so a LinkedHashMap or TreeMap controls the order
		// the user sees.
		for (Object id : id2NameMap.keySet()) {
			comboBox.addItem(id);
		}
		// If the cell's id is not a key, the first id added stays selected, because a non-editable
		// JComboBox ignores unknown items.
		comboBox.setSelectedItem(value);
		return comboBox;
	}
}
