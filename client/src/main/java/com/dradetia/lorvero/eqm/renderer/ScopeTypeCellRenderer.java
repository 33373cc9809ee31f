/*
 * Looks up a localized label for a scope type under the key "ScopeType." followed by the value's
 * string form.
 */
package com.dradetia.lorvero.eqm.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.sync.enums.ScopeType;

public class ScopeTypeCellRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 5144097505413532896L;

    @Override
    public String getRenderVaule(Object value) {
        // There is no null check; a null value produces the key "ScopeType.null" through string
        // concatenation.
        return ClientContext.getString(ScopeType.class.getSimpleName() + "." + value);
    }
}
