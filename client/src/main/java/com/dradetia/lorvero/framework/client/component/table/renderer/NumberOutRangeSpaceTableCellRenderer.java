/*
 * Renders a Number cell as its text only when it lies within min to max. A number outside the
 * range, a null cell or a non-number all show an empty string.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import org.apache.commons.lang.math.NumberRange;

public class NumberOutRangeSpaceTableCellRenderer extends
		DradetiaTableCellRenderer {
	private static final long serialVersionUID = 5144097505413532896L;

	private Number min;
	private Number max;

	public NumberOutRangeSpaceTableCellRenderer(Number min, Number max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public String getRenderVaule(Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof Number) {

			Number number = (Number) value;
			// A new range is built from the fixed bounds on every call, and containment is
			// inclusive, so bounds 1 and 10 show 10 but blank out 11.
			NumberRange range = new NumberRange(min, max);

			if (range.containsNumber(number)) {
				return String.valueOf(number);
			} else {
				return "";
			}
		}
		return "";
	}

}
