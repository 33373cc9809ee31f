/*
 * Table cell renderer that draws a value as a centred check box using the table's selection
 * colours and focus border. It also supplies plain text for the value through GetRenderVaule.
 */
package com.dradetia.lorvero.framework.client.component.table;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * 布尔值单元格显示为复选框
 */
public class CheckCellRenderer extends JCheckBox implements TableCellRenderer, GetRenderVaule {

	private static final long serialVersionUID = -6512213706446651021L;

	public CheckCellRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
		setBorderPainted(true);
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// Boolean.TRUE and any value whose string is "true" in any case are checked; for example,
		// "TRUE" is checked while null, 1 and "yes" are not.
		setSelected(Boolean.TRUE.equals(value) || "true".equalsIgnoreCase(String.valueOf(value)));
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		// The 1-pixel empty border matches the usual width of the focus border, so the box does
		// not shift when focus moves.
		setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : new EmptyBorder(1, 1, 1, 1));
		return this;
	}

	public String getRenderVaule(Object value) {
		// This returns the raw toString, not the check state.
		return value == null ? "" : value.toString();
	}
}
