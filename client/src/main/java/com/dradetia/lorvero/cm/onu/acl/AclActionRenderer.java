/*
 * Maps an Integer ACL action to one of two localized labels looked up through ClientContext.
 */
package com.dradetia.lorvero.cm.onu.acl;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * Shows the ACL action with the labels of AclActionEditor: 0 discard, any other number forward.
 * Anything but an Integer shows empty.
 */
public class AclActionRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = -4455930391287040226L;

	@Override
	public String getRenderVaule(Object value) {
		if (!(value instanceof Integer)) {
			return "";
		}
		// Only exactly 0 chooses the first key; values such as 1, 2 or -1 all show the second
		// label.
		return ClientContext.getString(((Integer) value).intValue() == 0 ? "AclActionEditor.0" : "AclActionEditor.1");
	}
}
