/*
 * Renders an Integer below min as the localized text for catv_rf_output_null, and any other value
 * as its toString. For example, with min 0 the value -1 shows that text and 5 shows "5". Null
 * yields null.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class Integer2RangeRenderer extends DradetiaTableCellRenderer {
    
    private int min;
    
    public Integer2RangeRenderer(int min) {
	this.min = min;
    }
    
    @Override
    public String getRenderVaule(Object value) {

	if (value == null) {
	    return null;
	}
	if (value instanceof Integer) {
	    int v = (Integer) value;
	    return v < min ? ClientContext.getString("catv_rf_output_null")
		    : value.toString();
	}
	return value.toString();
    }

}
