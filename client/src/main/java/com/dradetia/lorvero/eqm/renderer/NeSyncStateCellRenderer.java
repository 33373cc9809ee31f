/*
 * Localizes a NeSyncState by building the message key from "NeSyncState." plus the value's string
 * form. Null and other types render as a dash.
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.bo.eqm.enums.NeSyncState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class NeSyncStateCellRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 6803558938289458223L;

    @Override
    public String getRenderVaule(Object value) {
        if (value == null) {
            return "-";
        } else if (value instanceof NeSyncState) {
            // The key follows toString(), so renaming a constant changes which message is looked
            // up.
            return ClientContext.getString(NeSyncState.class.getSimpleName() + "." + value);
        }
        return "-";
    }

}
