/*
 * Uses the value's own string form as the message key and shows the localized text found for it.
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class SyncItemScopeCellRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 5144097505413532896L;

    @Override
    public String getRenderVaule(Object value) {
        // A null value throws NullPointerException here.
        return ClientContext.getString(value.toString());
    }
}
