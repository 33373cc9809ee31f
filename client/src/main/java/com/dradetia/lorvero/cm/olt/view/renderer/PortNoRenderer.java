/*
 * Renders a port EqNaming as its slot and port numbers, read through EqNamingFactory; any other
 * value shows as its own text.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * Shows a port naming as "slot/port", e.g. 2/4. Values that are no port naming show their text.
 */
public class PortNoRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = -1712316395012297045L;

	@Override
	public String getRenderVaule(Object value) {
		// Checked first, so that toString is never called on null.
		if (value == null) {
			return "";
		}
		// An EqNaming that is not a port also falls through to toString below.
		if (value instanceof EqNaming && ((EqNaming) value).isPort()) {
			EqNaming port = (EqNaming) value;
			return EqNamingFactory.getSlotNoByNaming(port) + "/" + EqNamingFactory.getPortNoByNaming(port);
		}
		return value.toString();
	}
}
