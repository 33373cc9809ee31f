/*
 * Shows an Integer cell value as a localized bound or unbound text: zero or less uses the unbind
 * key and anything above zero uses the bind key. Null gives an empty string, and other types are
 * printed through String.valueOf.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * DradetiaTableCellRenderer for the VLAN bind state.
 *<br>
 */
public class VlanUsedCellRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 8237608978639973301L;

	@Override
	public String getRenderVaule(Object value) {
		if (value == null) {
			return "";
		} else {
			if (value instanceof Integer) {
				Integer db = (Integer) value;
				if (db <= 0) {
					return ClientContext.getString("SaveVlanCnuListAction.vlanUnBind");
				} else {
					return ClientContext.getString("SaveVlanCnuListAction.vlanBind");
				}
			} else {
				return String.valueOf(value);
			}
		}

	}

}
