/*
 * Maps a link-state value of one of three types to a localized label: Integer codes, Enable flags,
 * or ConnectionState values through ClientUtils. Null and unrecognized types render as a dash.
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

public class LinkStateCellRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 5144097505413532896L;

    @Override
    public String getRenderVaule(Object value) {
        if (value == null) {
            // Null sets the text and then falls through to the "-" return at the end.
            this.setText("-");
        } else if (value instanceof Integer) {
            int intvalue = (Integer) value;
            // Integer 0 is inactive and 1 is active; every other integer, such as 2 or -1, gets
            // the not-in-use label.
            if (intvalue == 0) {
                return ClientContext.getString("eqm.nequery.linkstate.unactive");
            } else if (intvalue == 1) {
                return ClientContext.getString("eqm.nequery.linkstate.active");
            } else {
                return ClientContext.getString("eqm.nequery.linkstate.notuse");
            }
        } else if (value instanceof Enable) {
            // Only Enable.Disable reads as inactive; any other Enable constant shows as active.
            if (Enable.Disable.equals(value)) {
                return ClientContext.getString("eqm.nequery.linkstate.unactive");
            } else {
                return ClientContext.getString("eqm.nequery.linkstate.active");
            }
        } else if (value instanceof ConnectionState) {
            // ConnectionState values use the shared ONU link wording from ClientUtils, not this
            // class's keys.
            return ClientUtils.getOnuLinkString((ConnectionState) value);
        }
        return "-";
    }

}
