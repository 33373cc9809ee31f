/*
 * Shows a port number after a fixed prefix: with prefix PON, value 3 gives PON3, and a null value
 * gives an empty string.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * DradetiaTableCellRenderer for a port number with a prefix.
 *<br>
 */
public class PortNoPrefixRenderer extends DradetiaTableCellRenderer {
	
	private static final long serialVersionUID = 824210750967383183L;
	
	private String prefix;
	
	public PortNoPrefixRenderer(String prefix) {
		// A null prefix is rejected here, so getRenderVaule never joins the text null onto a
		// value.
		if(prefix == null )
			throw new IllegalArgumentException();
		this.prefix = prefix;
	}

	@Override
	public String getRenderVaule(Object value) {
		return (value == null) ? "" : this.prefix + value.toString();
	}
}
