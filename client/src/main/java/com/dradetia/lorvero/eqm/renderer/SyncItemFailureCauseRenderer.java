/*
 * Renders a sync failure cause. With an error code, the message for that code is formatted using
 * the cause strings as arguments; without one, the first cause string is shown as it is. Null
 * renders as empty.
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.bo.topo.SyncFailureItem;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;

public class SyncItemFailureCauseRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = -6435549027363536275L;

    @Override
    public String getRenderVaule(Object value) {
        if (value == null) {
            return "";
        }
        // Any non-null value must be a SyncFailureCause, or the cast throws ClassCastException.
        SyncFailureItem.SyncFailureCause syncFailureCause = (SyncFailureItem.SyncFailureCause) value;
        String failureCause;
        if (syncFailureCause.getErrorCode() != null) {
            failureCause =
                    DradetiaGuiUtils.getMessageByErrorCode(
                            syncFailureCause.getErrorCode(),
                            syncFailureCause.getFailureCause().toArray(new String[0]));
        } else {
            // Without an error code, the cause list must hold at least one entry; only the first
            // is used.
            failureCause = syncFailureCause.getFailureCause().get(0);
        }
        return failureCause;
    }
}
