/*
 * Table cell renderer that replaces a Granularity value's text with a localized label for the four
 * granularities PmTaskView offers, and shows empty text for null.
 */
package com.dradetia.lorvero.pm.pmtask.view.renderer;

import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * <p>
 * 功能描述：采集间隔粒度表格列渲染器
 * </p>
 * 
 */
public class GranularityTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = -2351721123581662259L;

	public GranularityTableCellRenderer() {
		super();
	}

	/**
	 * desc 获取表格jtbale渲染对象
	 * 
	 * @param JTable
	 *            table,表格组件对象
	 * @param Object
	 *            value,单元格值
	 * @param boolean isSelected,当前单元格是否被选择
	 * @param boolean hasFocus,当前单元格是拥有焦点
	 * @param int row,目标单元格所在行
	 * @param int column。目标单元格所在列 return Component 返回渲染后的单元格对象
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		Component comp = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);
		
		// Non-Granularity values, and constants other than H24, M15, WEEK and MONTH, keep the text
		// from the base call. Only the text changes; colors and selection styling stay as the base
		// renderer set them.
		if (value == null)
			setText("");
		else if (value instanceof Granularity) {
			Granularity granularity = (Granularity) value;
			// WEEK and MONTH use the same resource keys as the interval renderer, while H24 and
			// M15 use their own keys under pm.granularity.
			if (granularity == Granularity.H24) 
				setText(ClientContext.getString("pm.granularity.h24"));
			 else if (granularity == Granularity.M15) 
				setText(ClientContext.getString("pm.granularity.m15"));
			 else if (granularity == Granularity.WEEK)
					setText(ClientContext.getString("Granularity.WEEK"));
			 else if (granularity == Granularity.MONTH)
					setText(ClientContext.getString("Granularity.MONTH"));
		}
		return comp;
	}
}
