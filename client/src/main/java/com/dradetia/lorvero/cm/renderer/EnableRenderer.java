/*
 * Turns an Enable value into one of two localized texts looked up through ClientContext.
 */
package com.dradetia.lorvero.cm.renderer;

import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * Shows an Enable value with the same localized texts EnableEditor offers. Anything but an
 * Enable shows empty.
 */
public class EnableRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 6563311905458283916L;

	@Override
	public String getRenderVaule(Object value) {
		if (!(value instanceof Enable)) {
			return "";
		}
		// Only the Enable.Enable constant picks the enabled text; every other Enable value shows
		// the disabled one.
		return Enable.Enable.equals(value) ? ClientContext.getString("Enable.Enable")
				: ClientContext.getString("Enable.Disable");
	}
}
