/*
 * Table cell editor that shows test type codes 1 and 2 as two localised names in a combo box and
 * turns the chosen name back into its code. getTableCellEditorComponent fills the combo box and
 * selects an entry from the cell value. getCellEditorValue maps the current selection back to 1 or
 * 2.
 */
package com.dradetia.lorvero.cm.onu.callback.pots;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.editor.AbstractCellEditor;

public class TestTypeEditor extends AbstractCellEditor implements TableCellEditor {

    private static final long serialVersionUID = 5978673719787377512L;

    protected JComboBox comboBox = DradetiaSwingFactory.getComboBox();

    private String testType1 = ClientContext.getString("OnuPotsInline.testType.1");
    private String testType2 = ClientContext.getString("OnuPotsInline.testType.2");

    private List<EthernetPort> portList = new ArrayList<EthernetPort>();

    @SuppressWarnings("unchecked")
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // While portList is empty, the combo box is cleared and refilled on every call, so the two
        // entries never pile up across edits.
        if (CollectionUtils.isEmpty(portList)) {
            comboBox.removeAllItems();
            comboBox.addItem(testType1);
            comboBox.addItem(testType2);
        }

        // Null selects the first entry, code 1. Other values are parsed from their string form, so
        // a non-numeric value throws NumberFormatException. A number other than 1 or 2 keeps the
        // current selection, which after a refill is the first entry.
        if (value == null) {
            comboBox.setSelectedIndex(0);
        } else if (Integer.valueOf(value.toString()) == 1) {
            comboBox.setSelectedItem(testType1);
        } else if (Integer.valueOf(value.toString()) == 2) {
            comboBox.setSelectedItem(testType2);
        }

        comboBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        comboBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        return comboBox;
    }

    @Override
    public Object getCellEditorValue() {
        Object selectedItem = comboBox.getSelectedItem();
        if (selectedItem != null && selectedItem instanceof String) {
            if (selectedItem.toString().equals(testType1)) {
                return Integer.valueOf(1);
            } else if (selectedItem.toString().equals(testType2)) {
                return Integer.valueOf(2);
            }
        }
        // A null, non-string or unknown selection also yields 1, so the editor returns only 1 or
        // 2.
        return Integer.valueOf(1);
    }
}
