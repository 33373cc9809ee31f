/*
 * Table cell renderer for ONU QoS limit values: null shows "-", integers show as numbers except
 * for one special value, and other types keep the default text.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class OnuQosCastLimitCellRenderer extends DefaultTableCellRenderer {
    private static final long serialVersionUID = 5144097505413532896L;

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // The default renderer sets the colors and default text first. The text is then
        // overwritten for null and Integer values.
        Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (value == null) {
            setText("-");
        } else if (value instanceof Integer) {
            int stateValue = (Integer)value;
            String qosState = "";
            if (stateValue == 0) {
              qosState = stateValue + "";
            } else if(stateValue == 1488100) {
            	qosState = ClientContext.getString("OnuFeQosList.nolimit");
            } else {
            	qosState = stateValue + "";
            }
            setText(qosState);
        }
        return comp;
    }
}
