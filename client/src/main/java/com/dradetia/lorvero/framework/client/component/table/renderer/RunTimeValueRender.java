/*
 * Shortens an uptime text into colon-separated fields and shows a dash for null.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * DradetiaTableCellRenderer for the on-line time.
 *<br>
 */
public class RunTimeValueRender extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 6142189631878427713L;

	@Override
	public String getRenderVaule(Object value) {
		if (value == null)
			return "-";
		String time = value.toString();
		// Spaces are removed first so the unit tokens match. For example, 3 days, 4 hours, 5
		// minutes, 6 seconds. becomes 3:4:5:6. Any other wording, such as 1 day, keeps its unit
		// text.
		time = time.replace(" ", "");
		time = time.replace("days,", ":");
		time = time.replace("hours,", ":");
		time = time.replace("minutes,", ":");
		time = time.replace("seconds.", "");
		return time;
	}

}
