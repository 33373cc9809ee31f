/*
 * Renders list entries as check boxes: ItemObject values show their description and their own
 * selected flag, while the list's selection only drives the colours.
 */
package com.dradetia.lorvero.framework.client.component.validate.editor;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * 多选下拉框(BitsEditor)的选项：复选框显示选项的描述和选中状态
 */
@SuppressWarnings("rawtypes")
public class CheckListCellRenderer extends JCheckBox implements ListCellRenderer {

	private static final long serialVersionUID = -4276018263637186329L;

	public CheckListCellRenderer() {
		// Without opacity the per-cell backgrounds set below would not be painted.
		setOpaque(true);
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		if (value instanceof ItemObject) {
			ItemObject item = (ItemObject) value;
			setText(item.getDesc());
			setSelected(item.isSelected());
		} else {
			setText(value == null ? "" : value.toString());
			// Values of other types show their toString text, or nothing for null, and are always
			// unchecked.
			setSelected(false);
		}
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		setEnabled(list.isEnabled());
		setFont(list.getFont());
		// The same instance is returned for every cell, so every visual property is reset on each
		// call to avoid carrying over state from the previous cell.
		return this;
	}
}
