/*
 * Table cell renderer that writes EqNaming values as their getSimpleName text and leaves every
 * other value to the base renderer.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * 设备对象名显示为简短名称
 */
public class EqNamingRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 2958201637480717893L;

	@Override
	public String getRenderVaule(Object value) {
		if (value instanceof EqNaming) {
			return ((EqNaming) value).getSimpleName();
		}
		// Other values fall back to toString, and null to an empty string.
		return super.getRenderVaule(value);
	}
}
