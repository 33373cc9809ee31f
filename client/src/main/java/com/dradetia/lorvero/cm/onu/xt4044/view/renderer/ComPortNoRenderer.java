/*
 * Prefixes any non-null value with COM through string concatenation, so the String 3 shows COM3
 * just as the Integer 3 does.
 */
package com.dradetia.lorvero.cm.onu.xt4044.view.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * Shows a serial port number as its port name, e.g. 2 as COM2. Null shows empty.
 */
public class ComPortNoRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 2919152766010284473L;

	@Override
	public String getRenderVaule(Object value) {
		return value == null ? "" : "COM" + value;
	}
}
