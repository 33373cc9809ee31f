/*
 * Renders an enum-like cell value as localized text. The constructor turns the key into a suffixed
 * prefix, and each render either maps a device type code or looks up a resource string built from
 * that prefix and the value.
 */
package com.dradetia.lorvero.framework.client.component.table;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 表格中显示枚举值
 */
public class DefaultEnumValueTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = -187064468004514645L;

	private String text = "";

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		Component comp = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);
		
		
		// A null value keeps whatever text the superclass already set.
		if (value != null) {
			// ONU类型按设备类型编码显示
			if(text != null && text.equals("pontONUType1")){
				setText(DeviceType.getDeviceTypeByCode((Integer)value).toString());
			}else {
				setText(getString(new StringBuilder("vista1600c.").append(text).append(".").append(value).toString()));
			}
		}
		
		return comp;
	}

	private String getString(String s) {
		return ClientContext.getString(s);
	}

	/**
	 * 构造一个渲染对象，显示文本取自资源键 vista1600c.&lt;key&gt;1.&lt;枚举值&gt;
	 * 
	 * @param key
	 */
	public DefaultEnumValueTableCellRenderer(String key) {
		// String.valueOf makes a null key the text "null1" rather than failing.
		this.text = new StringBuilder(String.valueOf(key)).append(1)
				.toString();
	}
}
