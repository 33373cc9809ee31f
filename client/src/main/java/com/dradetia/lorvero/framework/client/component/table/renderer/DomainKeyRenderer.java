/*
 * Renders a cell holding a topology element key as the display name of the domain that the key
 * refers to. The text is left-aligned and uses the selection background when the row is selected.
 * getRenderVaule looks the key up in the DomainTopoDataModel singleton. It uses the name only when
 * the element is a DomainView whose user object is a TopoDomain.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.DomainView;

import java.awt.Component;

import javax.swing.JTable;

import calralia.Element;

public class DomainKeyRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = -4355803902838859554L;

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                row, column);
        if (isSelected) {
            this.setBackground(table.getSelectionBackground());
        } else {
            this.setBackground(null);
        }
        this.setHorizontalAlignment(LEFT);
        String val = getRenderVaule(value);
        this.setText(val);
        return this;
    }

    @Override
    public String getRenderVaule(Object value) {
        // A null value, a non-String value, or a key that does not resolve to such a domain view
        // all show as "root".
        if (value == null) {
            return "root";
        }
        if (value instanceof String) {
            String elementkey = value.toString();
            Element element = DomainTopoDataModel.getInstance().getElementByID(
                    elementkey);
            // Both checks are needed because the cast below requires the user object to be a
            // TopoDomain, not just the element to be a DomainView.
            if (element instanceof DomainView&&element.getUserObject() instanceof TopoDomain) {
                TopoDomain selectDomain = (TopoDomain) element.getUserObject();
                return selectDomain.getDisplayName();
            }
        }
        return "root";
    }

}
