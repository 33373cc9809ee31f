/*
 * Translates an Integer alarm code into a localized label: 0 critical, 1 major, 2 minor, 3
 * warning, 5 indeterminate. Null, other types, code 4 and codes outside 0 to 5 all render as an
 * empty string.
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class NeAlarmStateCellRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 5144097505413532896L;

    @Override
    public String getRenderVaule(Object value) {
        if (value == null) {
            return "";
        } else if (value instanceof Integer) {
            int intvalue = (Integer) value;
            switch (intvalue) {
            case 0:
                return ClientContext.getString("eqm.nequery.alarmstate.critical");
            case 1:
                return ClientContext.getString("eqm.nequery.alarmstate.major");
            case 2:
                return ClientContext.getString("eqm.nequery.alarmstate.minor");
            case 3:
                return ClientContext.getString("eqm.nequery.alarmstate.warning");
            case 4:
                // Code 4 has no label and renders blank, the same as null.
                return "";
            case 5:
                return ClientContext.getString("eqm.nequery.alarmstate.indeterminate");
            default:
                // Unknown codes break out of the switch and reach the empty-string return below.
                break;
            }
        }
        return "";
    }

}
