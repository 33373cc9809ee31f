/*
 * Renders a value as its toString, except that a value equal to emptyInt shows as an empty string,
 * and null yields null. The comparison uses equals, so Integer 0 does not match Long 0.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class Integer2EmptyRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = -8303559966193906021L;
    
    private Object emptyInt;
    
    public Integer2EmptyRenderer(Object emptyInt) {
	this.emptyInt = emptyInt;
    }

    @Override
    public String getRenderVaule(Object value) {
	if (value == null) {
	    return null;
	}
	return value.equals(emptyInt) ? "" : value.toString();
    }

}
