/*
 * Renders a Long cell holding epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone.
 * A value of 0 shows "--", and null or any other type shows an empty string.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import org.apache.commons.lang.time.DateFormatUtils;

public class DateTimeCellRender extends DradetiaTableCellRenderer {
    private static final long serialVersionUID = 1L;

    @Override
    public String getRenderVaule(Object value) {
	if (value == null) {
	    return "";
	}
	if (value instanceof Long) {
	    Long id = (Long) value;
	    if (id == 0) {
		return "--";
	    }
	    return DateFormatUtils.format(id, "yyyy-MM-dd HH:mm:ss");
	}
	return "";

    }

}
