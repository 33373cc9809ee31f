/*
 * Shows AlarmType values as localized text. The resource key is the value's runtime class simple
 * name, a dot and its toString, for example "AlarmType." plus the constant's string. The cell path
 * rewrites text only for AlarmType values, while getRenderVaule does so for any non-null value.
 */
package com.dradetia.lorvero.fm.view.renderer;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.awt.Component;

import javax.swing.JTable;

public class AlarmTypeRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 4316528589485945258L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Other values, null included, keep the text the superclass set.
		if (value instanceof AlarmType) {
			
			setText(ClientContext.getString(value.getClass().getSimpleName()+"."+ value.toString()));
		}
		return comp;
	}

	@Override
	public String getRenderVaule(Object value) {
		if (value == null)
			return "";
		return ClientContext.getString(value.getClass().getSimpleName()+"."+ value.toString());
	}
}
