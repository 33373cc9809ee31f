/*
 * Shows a Boolean flag as the localized message found under the key "true" or "false".
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class SyncItemRequestedCellRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 6803558938289458223L;

    @Override
    public String getRenderVaule(Object v) {
        // The value must be a non-null Boolean; anything else fails on the cast or on toString.
        return ClientContext.getString(((Boolean) v).toString());
    }

}
