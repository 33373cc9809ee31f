/*
 * Table cell renderer that shows a cell's value as localized text. It can first swap the value's
 * string for another key, using a map given at construction.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.awt.Component;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class I18nRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = -8160954757043543725L;

	private Map<String, String> replaceTextMap;

	public I18nRenderer() {
	}

	public I18nRenderer(Map<String, String> replaceTextMap) {
		this.replaceTextMap = replaceTextMap;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (isSelected) {
			this.setBackground(table.getSelectionBackground());
		} else {
			// A null background lets the parent's background show through for unselected rows.
			this.setBackground(null);
		}
		this.setHorizontalAlignment(SwingConstants.LEFT);
		String val = getRenderVaule(value);
		this.setText(val);
		return this;
	}

	@Override
	public String getRenderVaule(Object value) {
		String cellValue = getCellValue(value);
		return ClientContext.getString(cellValue);
	}

	/**
	 * For example, with the map {"1": "state.up"}, the value 1 becomes "state.up", which
	 * getRenderVaule then looks up. The value 2, or a key whose map entry is empty, keeps its own
	 * string ("2"). Null gives an empty string.
	 */
	public String getCellValue(Object value) {
		if (value != null) {
			String strValue = value.toString();
			if (MapUtils.isNotEmpty(replaceTextMap)) {
				String replaceText = replaceTextMap.get(strValue);
				if (StringUtils.isNotEmpty(replaceText)) {
					return replaceText;
				}
			}
			return strValue;
		}
		return "";
	}

}
