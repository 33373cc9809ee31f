/*
 * Renders a Double cell through DoubleUtils.toString and a null cell as "-". Any other non-null
 * type makes the cast throw ClassCastException.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.util.DoubleUtils;

public class DoubleValueCellRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 8237608978639973301L;

	@Override
	public String getRenderVaule(Object value) {
		if (value == null) {
			return "-";
		}	
		return DoubleUtils.toString(((Double)value).doubleValue());
	}

}
