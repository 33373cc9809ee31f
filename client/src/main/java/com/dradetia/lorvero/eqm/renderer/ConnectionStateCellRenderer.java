/*
 * Swing table renderer that lets the default renderer style the cell, then swaps its text for a
 * localized label of a ConnectionState. Codes 0, 1 and 2 map to message keys; null shows a dash.
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ConnectionStateCellRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 5144097505413532896L;

    public ConnectionStateCellRenderer() {
        super();
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // The superclass call sets colors, focus border and default text first. The text set below
        // replaces only the label, and comp is this same renderer instance.
        Component comp =
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (value == null) {
            this.setText("-");
        } else if (value instanceof ConnectionState) {
            ConnectionState stateValue = (ConnectionState) value;
            String linkState = "";
            switch (stateValue.getValue()) {
            case 0:
                linkState = ClientContext.getString("eqm.nequery.linkstate.active");
                break;
            case 1:
                linkState = ClientContext.getString("eqm.nequery.linkstate.unactive");
                break;
            case 2:
                linkState = ClientContext.getString("eqm.nequery.linkstate.maitaindisconnected");
                break;
            // Any code other than 0, 1 or 2 leaves linkState empty, so the cell renders blank
            // instead of the default text.
            default:
                break;
            }
            this.setText(linkState);
        }
        return comp;
    }
}
