/*
 * Labels an upstream channel id: null and non-Integer values give an empty string, 0 gives --, and
 * 5 gives Upstream ID5.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * DradetiaTableCellRenderer for the upstream channel ID.
 *<br>
 */
public class UpChannelCellRender extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public String getRenderVaule(Object value) {
		if(value == null)
			return "";
		if (value instanceof Integer) {
			Integer id = (Integer) value;
			if(id == 0)
				return "--";
			return "Upstream ID"+id;
		}
		return "";
	}

}
