/*
 * Shows a value as text, printing N/A for null and for a negative Double, Integer or Long.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * DradetiaTableCellRenderer for the N/A.
 *<br>
 */
public class ValueCellRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 8237608978639973301L;

	@Override
	public String getRenderVaule(Object value) {
		if (value == null) {
			return "N/A";
		} else {
			if (value instanceof Double) {
				Double db = (Double) value;
				// Java comparison rules apply: NaN and -0.0 are not below 0.0, so they print as
				// NaN and -0.0.
				if (db < 0.0) {
					return "N/A";
				} else {
					return String.valueOf(db);
				}
			} else {
				if (value instanceof Integer) {
					Integer db = (Integer) value;
					if (db < 0) {
						return "N/A";
					} else {
						return String.valueOf(db);
					}
				} else {
					if (value instanceof Long) {
						Long db = (Long) value;
						if (db < 0) {
							return "N/A";
						} else {
							return String.valueOf(db);
						}
					}
					// Other types, such as Float or Short, are printed unchanged even when
					// negative, so -1.5f gives -1.5.
					return String.valueOf(value);
				}
			}
		}

	}

}
