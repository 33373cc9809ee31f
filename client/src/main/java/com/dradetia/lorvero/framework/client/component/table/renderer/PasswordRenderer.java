/*
 * Masks every password cell with seven asterisks; getRenderVaule never reads value, so null and
 * passwords of any length look the same.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * DradetiaTableCellRenderer for the password field.
 *<br>
 */
public class PasswordRenderer extends DradetiaTableCellRenderer {
	
	private static final long serialVersionUID = 791521702013051539L;

	@Override
	public String getRenderVaule(Object value) {
		return "*******";
	}
}
