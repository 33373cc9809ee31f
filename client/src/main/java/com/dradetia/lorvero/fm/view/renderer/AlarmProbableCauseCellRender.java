/*
 * Shows a probable-cause value in a table cell as localized text. The cell path and the plain-text
 * getRenderVaule path build the same resource key, so a cell and its exported text match.
 */
package com.dradetia.lorvero.fm.view.renderer;

import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.awt.Component;

import javax.swing.JTable;

public class AlarmProbableCauseCellRender extends DradetiaTableCellRenderer {
	private static final long serialVersionUID = -2351721123581662259L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// A null cell gets empty text without a lookup. Otherwise the key is "ProbableCause."
		// followed by the string form of what ProbableCause.getProbableCause returns for the
		// value's string.
		if(value == null){
			setText("");
		}else{
			setText(ClientContext.getString(ProbableCause.class.getSimpleName()+"."+ (ProbableCause.getProbableCause(value.toString()))));
		}
		return comp;
	}

	@Override
	public String getRenderVaule(Object value) {
		if (value == null){
			return "";
		}
		return ClientContext.getString(ProbableCause.class.getSimpleName()+"."+ (ProbableCause.getProbableCause(value.toString())));
	}
}
