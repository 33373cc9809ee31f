/*
 * Shows a cell value as its text.
 */
package com.dradetia.lorvero.cm.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * Renderer for the cells edited with StringInputEditor or NumberInputEditor: the value's text,
 * empty for null.
 */
public class StringInputRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = -2214848296710370335L;

	@Override
	public String getRenderVaule(Object value) {
		// The null test comes first because String.valueOf on a null Object gives the text null
		// rather than an empty cell.
		return value == null ? "" : String.valueOf(value);
	}
}
