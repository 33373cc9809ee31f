/*
 * Turns a rule's active flag into localized table text, with an empty cell for null.
 */
package com.dradetia.lorvero.fm.alarmrule.view.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * 规则是否生效：显示"生效"或"未生效"
 */
public class AlarmRuleActiveCellRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 8062180307251497712L;

	@Override
	public String getRenderVaule(Object value) {
		if (value == null) {
			return "";
		}
		// Only Boolean.TRUE reads as active; any other non-null value, such as Boolean.FALSE or
		// the string "true", shows the inactive text.
		return Boolean.TRUE.equals(value) ? getString("AlarmRule.active") : getString("AlarmRule.inactive");
	}
}
