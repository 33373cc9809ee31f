/*
 * Edits an Enable cell in a table through one shared combo box that holds the localized "Disable"
 * and "Enable" strings. getTableCellEditorComponent refills the combo on each edit, so it always
 * holds exactly these two entries in that order. It then selects the entry that matches the cell's
 * current value. getCellEditorValue maps the selected text back to the enum.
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

/**
 * 启用禁用Editor
 */
public class EnableEditor extends AbstractCellEditor implements TableCellEditor {

    private static final long serialVersionUID = 4317501463158013646L;
    protected JComboBox comboBox = DradetiaSwingFactory.getComboBox();
    @Override
    @SuppressWarnings("rawtypes")
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        comboBox.removeAllItems();
        comboBox.addItem(ClientContext.getString("Enable.Disable"));
        comboBox.addItem(ClientContext.getString("Enable.Enable"));
        @SuppressWarnings("unchecked")
        DradetiaTTable<OnuAutoUpgradeTask> dradetiaTTable = (DradetiaTTable<OnuAutoUpgradeTask>) table;
        Object valueAt = dradetiaTTable.getValueAt(row,column);
        
        if (valueAt != null && valueAt instanceof Enable) {
        	Enable enable = (Enable) valueAt;
        	if (Enable.Enable.equals(enable)) {
        		comboBox.setSelectedItem(ClientContext.getString("Enable.Enable"));
        	}else {
        		comboBox.setSelectedItem(ClientContext.getString("Enable.Disable"));
        	}
            
        } else {
            // A null or non-Enable cell shows index 0, which is the Disable entry.
            comboBox.setSelectedIndex(0);
        }
        
        comboBox.setBackground((isSelected ? table.getSelectionBackground() : table.getBackground()));
        comboBox.setForeground((isSelected ? table.getSelectionForeground() : table.getForeground()));
        return comboBox;
    }

    @Override
    public Object getCellEditorValue() {
        Object selectedItem = comboBox.getSelectedItem();
        // Any selection whose text differs from the localized Disable string yields Enable.
        if (selectedItem.toString().equals(ClientContext.getString("Enable.Disable"))) {
        	return Enable.Disable;
        }else {
        	return Enable.Enable;
        }
    }
}
