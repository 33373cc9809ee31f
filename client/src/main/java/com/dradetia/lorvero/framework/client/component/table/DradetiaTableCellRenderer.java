/*
 * Base table cell renderer that centres its text and lets subclasses change only getRenderVaule,
 * so the text shown in a cell always comes from that method.
 */
package com.dradetia.lorvero.framework.client.component.table;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 表格单元格渲染的基类：单元格居中显示getRenderVaule的文字，导出表格时也使用getRenderVaule
 */
public class DradetiaTableCellRenderer extends DefaultTableCellRenderer implements GetRenderVaule {

	private static final long serialVersionUID = -1904566101587337312L;

	public DradetiaTableCellRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// The superclass call sets colours, border and font for the selection and focus state;
		// setText then replaces its default text with getRenderVaule.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		setText(getRenderVaule(value));
		return this;
	}

	/**
	 * 单元格值显示的文字
	 */
	public String getRenderVaule(Object value) {
		// null becomes an empty string; other values use their toString.
		return value == null ? "" : value.toString();
	}

	protected String getString(String key) {
		// Resource lookup for subclasses that build localized cell text.
		return ClientContext.getString(key);
	}
}
