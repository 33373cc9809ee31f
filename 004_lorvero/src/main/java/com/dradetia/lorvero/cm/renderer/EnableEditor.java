/*
 * Edits a table cell holding an Enable value through a combo box of two localized labels, Disable
 * then Enable. Opening the editor preselects the label that matches the cell's current value. On
 * commit, the selected label text is mapped back to the enum.
 */
package com.dradetia.lorvero.cm.renderer;

import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class  EnableEditor extends AbstractCellEditor implements TableCellEditor{

	private static final long serialVersionUID = 4317501463158013646L;
	/**
	 * One combo box instance is reused for every cell this editor opens.
	 */
	protected JComboBox comboBox = DradetiaSwingFactory.getComboBox();

	@SuppressWarnings("unchecked")
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Clearing first keeps the two labels from piling up, because the same combo box is
		// refilled on each edit.
		comboBox.removeAllItems();
		comboBox.addItem(ClientContext.getString("Enable.DISABLE"));
		comboBox.addItem(ClientContext.getString("Enable.ENABLE"));
		// Only a DradetiaTTable may use this editor; any other table fails this cast.
		DradetiaTTable<OnuAutoUpgradeTask> dradetiaTTable = (DradetiaTTable<OnuAutoUpgradeTask>) table;
		// The value is read from the table itself, not from the value argument.
		Object valueAt = dradetiaTTable.getValueAt(row, column);
		if (valueAt != null && valueAt instanceof Enable) {
			Enable enable = (Enable) valueAt;
			if (Enable.ENABLE.equals(enable)) {
				comboBox.setSelectedItem(ClientContext.getString("Enable.ENABLE"));
			} else {
				comboBox.setSelectedItem(ClientContext.getString("Enable.DISABLE"));
			}
		} else {
			// A null or non-Enable cell falls back to index 0, the Disable label.
			comboBox.setSelectedIndex(0);
		}
		comboBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		comboBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return comboBox;
	}

	@Override
	public Object getCellEditorValue() {
		Object selectedItem = comboBox.getSelectedItem();
		// Only an exact match with the Disable text gives DISABLE; any other label gives ENABLE.
		if (selectedItem.toString().equals(ClientContext.getString("Enable.DISABLE"))) {
			return Enable.DISABLE;
		}
		return Enable.ENABLE;
	}
}
