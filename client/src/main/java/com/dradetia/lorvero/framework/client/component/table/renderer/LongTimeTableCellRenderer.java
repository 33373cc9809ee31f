/*
 * Turns a time cell value into display text through DateUtil.getLongDate, keeping the base
 * renderer's look.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.util.DateUtil;

import java.util.Date;

public class LongTimeTableCellRenderer extends DradetiaTableCellRenderer {
    private static final long serialVersionUID = 5144097505413532896L;

    @Override
    public String getRenderVaule(Object value) {
	// Takes epoch milliseconds as a Long or a Date; null and other types show "-".
	if (value == null) {
	    return "-";
	}
	if (value instanceof Long) {
	    Long time1 = (Long) value;
	    // The Long is unboxed to a primitive, so the long overload of getLongDate runs rather than
	    // the Date one.
	    return DateUtil.getLongDate(time1.longValue());
	}
	if (value instanceof Date) {
	    Date time = (Date) value;
	    return DateUtil.getLongDate(time);
	}
	return "-";
    }

}
