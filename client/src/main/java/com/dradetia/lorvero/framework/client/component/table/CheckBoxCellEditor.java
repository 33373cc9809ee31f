/*
 * Edits a table cell as a centred check box and hands back either a Boolean or an Enable, matching
 * the type the cell held when editing began. getTableCellEditorComponent reads the current cell
 * value into valueAt and ticks the box from it. getCellEditorValue later turns the box state back
 * into that same type, so it depends on the earlier call.
 */
package com.dradetia.lorvero.framework.client.component.table;

import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class CheckBoxCellEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Static, so every instance of this editor shares one check box; each constructor call
	 * re-applies the opacity and alignment to it.
	 */
	protected static JCheckBox checkBox = new JCheckBox();
	private Object valueAt;

	public CheckBoxCellEditor() {
		super(checkBox);
		checkBox.setOpaque(false);
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		// The table must be a DradetiaTTable, or this cast throws ClassCastException.
		DradetiaTTable dradetiaTTable = (DradetiaTTable) table;
		
		// Read back from the table rather than taken from the value argument; getCellEditorValue
		// branches on this field.
		valueAt = dradetiaTTable.getValueAt(row, column);

		if (valueAt != null && valueAt instanceof Boolean) {
			Boolean b = (Boolean) valueAt;
			checkBox.setSelected(b);
		} else if (valueAt != null && valueAt instanceof Enable) {
			Enable b = (Enable) valueAt;
			if (b == Enable.Enable) {
				checkBox.setSelected(true);
			} else {
				checkBox.setSelected(false);
			}
		} else {
			// Null or any other type shows unticked, and the edit then returns a Boolean.
			checkBox.setSelected(false);
		}
		
		checkBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());// 设置被选中后背景颜色
		checkBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());// 设置被选中后前景颜色

		return checkBox;
	}

	@Override
	public Object getCellEditorValue() {
		if (valueAt != null && valueAt instanceof Boolean) {
			return new Boolean(checkBox.isSelected());
		} else if (valueAt != null && valueAt instanceof Enable) {
			Enable enable;
			if (checkBox.isSelected()) {
				enable = Enable.Enable;
			} else {
				enable = Enable.Disable;
			}
			return enable;
		} else {
			return new Boolean(checkBox.isSelected());
		}
	}
}
