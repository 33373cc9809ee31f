/*
 * Edits a table cell that holds either a Boolean or an Enable value, using a centered, see-through
 * check box. It returns a value of the same kind the cell held. getTableCellEditorComponent
 * records the cell's current value in valueAt. getCellEditorValue later reads valueAt to choose
 * the return type, so the component call must come first.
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
	 * Because this field is static, every instance of this editor shares the one check box, and
	 * each constructor sets its opacity and alignment again.
	 */
	protected static JCheckBox checkBox = new JCheckBox();
	private Object valueAt;

	public CheckBoxCellEditor() {
		super(checkBox);
		checkBox.setOpaque(false);
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);

	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		DradetiaTTable dradetiaTTable = (DradetiaTTable) table;
		// The value is read from the table rather than from the value argument. The table must be
		// a DradetiaTTable.
		valueAt = dradetiaTTable.getValueAt(row, column);
		if (valueAt != null && valueAt instanceof Boolean) {
			Boolean selected = (Boolean) valueAt;
			checkBox.setSelected(selected);
		} else if (valueAt != null && valueAt instanceof Enable) {
			Enable state = (Enable) valueAt;
			if (state == Enable.ENABLE) {
				checkBox.setSelected(true);
			} else {
				checkBox.setSelected(false);
			}
		} else {
			checkBox.setSelected(false);
		}
		// The colours follow the table's selection state so the editor blends into the row.
		checkBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		checkBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return checkBox;
	}

	public Object getCellEditorValue() {
		if (valueAt != null && valueAt instanceof Boolean) {
			return new Boolean(checkBox.isSelected());
		} else if (valueAt != null && valueAt instanceof Enable) {
			Enable enable;
			if (checkBox.isSelected()) {
				enable = Enable.ENABLE;
			} else {
				enable = Enable.DISABLE;
			}
			return enable;
		}
		// Any other held type, null included, gives back a Boolean of the box state.
		return new Boolean(checkBox.isSelected());
	}
}
