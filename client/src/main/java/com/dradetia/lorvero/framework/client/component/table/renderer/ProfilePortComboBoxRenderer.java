/*
 * Base table cell renderer for profile port cells: before each cell is drawn it calls the
 * subclass's setParam to fill the OLT naming, profile number and type fields, and it shows Integer
 * values as "port" followed by the number.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.awt.Component;

import javax.swing.JTable;

/**
 * 模板端口单元格：端口号显示为"port"加编号，与ProfilePortComboBoxCellEditor的选项一致。
 * setParam gives the profile (OLT, profile number and type) the port belongs to.
 */
public abstract class ProfilePortComboBoxRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 6613218460187320405L;

	protected EqNaming oltNaming;

	protected int profileNo;

	protected String type;

	protected abstract void setParam();

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// setParam runs before every cell is drawn, so subclasses can refresh the fields from the
		// current selection each time.
		setParam();
		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}

	@Override
	public String getRenderVaule(Object value) {
		if (value instanceof Integer) {
			// An Integer 3 is shown as "port3"; any other value, including a numeric string, falls
			// back to the base text.
			return "port" + value;
		}
		return super.getRenderVaule(value);
	}
}
