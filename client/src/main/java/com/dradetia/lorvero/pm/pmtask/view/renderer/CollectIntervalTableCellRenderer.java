/*
 * Table cell renderer that shows a task's collect interval together with a unit taken from the
 * granularity in the same row. For example, 15 in a row with M15 renders as 15 followed by the
 * localized minute text. It requires the table to be a DradetiaTTable of PmTask so that it can
 * read the whole row.
 */
package com.dradetia.lorvero.pm.pmtask.view.renderer;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * <p>
 * 功能描述：采集间隔表格列渲染器
 * </p>
 * 
 */
public class CollectIntervalTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = -2351721123581662259L;

	public CollectIntervalTableCellRenderer() {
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
		// The base call sets colors and the plain value text; the code below only replaces that
		// text.
		Component comp = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);

		// A null interval renders as empty text instead of the text the base call set.
		if (value != null) {
			@SuppressWarnings("unchecked")
			DradetiaTTable<PmTask> pmTasksTable = (DradetiaTTable<PmTask>) table;
			Vector vector = pmTasksTable.getRowDataByRowIndex(row);
			// Each Granularity cell found in the row sets the text, so the last one found wins. If
			// the row has none, the base text is kept, and any other granularity shows the bare
			// number.
			for (Object data : vector) {
				if (data instanceof Granularity) {
					Granularity granularity = (Granularity) data;
					if (granularity == Granularity.M15)
						setText(value.toString() + " "
								+ ClientContext.getString("pm.minute"));
					else if (granularity == Granularity.H24)
						setText(value.toString() + " "
								+ ClientContext.getString("pm.hour"));
					else if (granularity == Granularity.WEEK)
						setText(value.toString() + " "
								+ ClientContext.getString("Granularity.WEEK"));
					else if (granularity == Granularity.MONTH)
						setText(value.toString() + " "
								+ ClientContext.getString("Granularity.MONTH"));
					else
						setText(value.toString());
				}
			}
			return comp;
		} else
			setText("");
		return comp;
	}
}
