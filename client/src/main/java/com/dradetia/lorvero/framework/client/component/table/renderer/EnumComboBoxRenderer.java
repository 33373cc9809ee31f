/*
 * List renderer that shows enum constants in a combo box as their localized text, found under the
 * resource key "SimpleClassName.constant".
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * 下拉框中的枚举常量显示资源键"枚举类名.常量"的文字
 */
@SuppressWarnings("rawtypes")
public class EnumComboBoxRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = -7196512981046127434L;

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// Null, for example an empty selection, is shown as an empty string and is never looked
		// up.
		Object text = value == null ? "" : ClientContext.getString(value.getClass().getSimpleName() + "." + value);
		return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
	}
}
