/*
 * Renders an Integer channel id as "Downstream ID" followed by the number, so 3 gives "Downstream
 * ID3". A value of 0 shows "--", and null or any other type shows an empty string.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class DownChannelCellRender extends DradetiaTableCellRenderer {
    private static final long serialVersionUID = 1L;

    @Override
    public String getRenderVaule(Object value) {
	if (value == null) {
	    return "";
	}
	if (value instanceof Integer) {
	    Integer id = (Integer) value;
	    if (id == 0) {
		return "--";
	    }
	    return new StringBuilder("Downstream ID").append(id).toString();
	}
	return "";

    }

}
