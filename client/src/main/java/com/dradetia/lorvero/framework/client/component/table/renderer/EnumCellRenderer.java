/*
 * Renders a non-null value as the localized string whose key is the value's class simple name, a
 * dot and the value's toString. For example, constant ON of type Mode uses the key "Mode.ON". A
 * null cell shows an empty string.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class EnumCellRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 6622042179307130637L;

    @Override
    public String getRenderVaule(Object value) {
	if (value == null) {
	    return "";
	}
	return ClientContext.getString(new StringBuilder(value.getClass().getSimpleName())
		.append(".").append(value).toString());
    }

}
