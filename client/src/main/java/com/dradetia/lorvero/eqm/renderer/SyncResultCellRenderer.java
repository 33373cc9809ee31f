/*
 * Labels a sync Result by joining the localized "sync.task" prefix with the text found under
 * "Result." plus the value's string form. Null or any other type shows a dash.
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.sync.enums.Result;

public class SyncResultCellRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 5144097505413532896L;

    @Override
    public String getRenderVaule(Object value) {
        if (value == null) {
            return "-";
        } else if (value instanceof Result) {
            // The two messages are joined directly, so any space between them must come from the
            // message text.
            return ClientContext.getString("sync.task")
                    + ClientContext.getString(Result.class.getSimpleName() + "." + value);
        }
        return "-";
    }
}
