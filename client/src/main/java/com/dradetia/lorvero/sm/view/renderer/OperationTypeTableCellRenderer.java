/*
 * Renders an operation type cell by treating a String value as a key for ClientContext.getString
 * and showing the looked-up text; null and non-String values render as an empty string.
 */
package com.dradetia.lorvero.sm.view.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * @description : Table renderer for rendering operate type
 */
public class OperationTypeTableCellRenderer extends DradetiaTableCellRenderer {
	
	private static final long serialVersionUID = 1826836664762118715L;

	@Override
	public String getRenderVaule(Object value) {
		if(value == null) {
			return "";
		}else if(value instanceof String) {
			return ClientContext.getString(value.toString());
		}
		return "";
	}
}
