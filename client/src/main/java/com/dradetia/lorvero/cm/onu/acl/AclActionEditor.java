/*
 * Cell editor that shows an ACL rule's integer action as a choice between two localized labels,
 * discard and forward, and converts the chosen label back to an integer: 0 for discard, 1 for
 * forward.
 */
package com.dradetia.lorvero.cm.onu.acl;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class AclActionEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 4317501463158013646L;
	protected JComboBox comboBox = DradetiaSwingFactory.getComboBox();
	

	private String forward = ClientContext.getString("AclActionEditor.1"); //$NON-NLS-1$
	private String discard = ClientContext.getString("AclActionEditor.0"); //$NON-NLS-1$

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

		comboBox.removeAllItems();
		// Discard is added first, so index 0 below selects discard.
		comboBox.addItem(discard);
		comboBox.addItem(forward);

		@SuppressWarnings("unchecked")
		DradetiaTTable<OnuAclRule> dradetiaTTable = (DradetiaTTable<OnuAclRule>) table;

		Object valueAt = dradetiaTTable.getValueAt(row, column);
		if (valueAt != null && valueAt instanceof Integer) {
			Integer action = (Integer) valueAt;

			// Any non-zero integer counts as forward. For example, a stored 5 shows forward and
			// comes back from getCellEditorValue as 1.
			if (action == 0) {
				comboBox.setSelectedItem(discard);
			} else {
				comboBox.setSelectedItem(forward);
			}
		} else {
			// A null or non-Integer cell value defaults to discard.
			comboBox.setSelectedIndex(0);
		}

		comboBox.setBackground((isSelected ? table.getSelectionBackground() : table.getBackground()));
		comboBox.setForeground((isSelected ? table.getSelectionForeground() : table.getForeground()));

		return comboBox;

	}

	@Override
	public Object getCellEditorValue() {
		Object selectedItem = comboBox.getSelectedItem();
		if(selectedItem == null){
			return 0;
		}
		
		if(discard.equals(selectedItem)){
			return 0;
		}else if(forward.equals(selectedItem)){
			return 1;
		}
		
		// Anything matching neither label, including no selection, yields 0, so this editor
		// returns only 0 or 1.
		return 0;
	}
}
