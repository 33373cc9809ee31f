/*
 * Shows an Integer output level as an offset from 115, written as "115", the signed difference,
 * "=" and the value. For example, 118 gives "115+3=118" and 110 gives "115-5=110"; null or other
 * types give "-".
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class OutputLevelCellRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 5144097505413532896L;

    @Override
    public String getRenderVaule(Object value) {
        if (value == null) {
            this.setText("-");
        } else if (value instanceof Integer) {
            int intvalue = (Integer) value;
            // Zero does not get an offset expression and returns the fixed text "119" instead.
            if (intvalue == 0) {
                return String.valueOf(119);
            } else {
                String sign = "";
                int diff = intvalue - 115;
                if (diff >= 0) {
                    sign = "+";
                }
                return "115" + sign + diff + "=" + intvalue;
            }
        }
        return "-";
    }
}
