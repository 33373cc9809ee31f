/*
 * List renderer that shows EqNaming items in a combo box by their getSimpleName text; any other
 * value goes unchanged to the default list renderer.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * 下拉框中的设备对象名显示为简短名称
 */
@SuppressWarnings("rawtypes")
public class EqNamingComboBoxRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = 3710512430211416270L;

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// Non-EqNaming values, including null, reach the default renderer as they are.
		Object text = value instanceof EqNaming ? ((EqNaming) value).getSimpleName() : value;
		return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
	}
}
