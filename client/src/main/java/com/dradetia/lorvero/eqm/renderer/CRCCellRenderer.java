/*
 * Renders an Integer cell as its value divided by 100, so 1234 shows as "12.34"; null or any other
 * type shows "-".
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class CRCCellRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 5144097505413532896L;

    @Override
    public String getRenderVaule(Object value) {
        if (value == null) {
            this.setText("-");
        } else if (value instanceof Integer) {
            // Converting to double keeps the fraction, which integer division would drop.
            double intvalue = Double.parseDouble(String.valueOf(value));
            return String.valueOf(intvalue / 100);
        }
        return "-";
    }
}
