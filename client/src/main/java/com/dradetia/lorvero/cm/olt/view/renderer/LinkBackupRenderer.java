/*
 * Renders one table cell as text. An EqNaming gives its simple name, and any other value gives an
 * empty string; this includes null, because instanceof is false for null.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * Shows the host or attach port of a link backup group by its simple name, as LinkBackupEditor
 * does while editing. Anything but an EqNaming shows empty.
 */
public class LinkBackupRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 3905436412950377315L;

	@Override
	public String getRenderVaule(Object value) {
		return value instanceof EqNaming ? ((EqNaming) value).getSimpleName() : "";
	}
}
