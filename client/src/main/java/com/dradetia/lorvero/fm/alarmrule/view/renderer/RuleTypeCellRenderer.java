/*
 * Renders rule type cells as resource text looked up by the enum constant's name, with an empty
 * cell for null.
 */
package com.dradetia.lorvero.fm.alarmrule.view.renderer;

import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * 规则类型显示资源键"AlarmRule.类型"的文字(与规则树的节点名相同)
 */
public class RuleTypeCellRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = -5931404806734591281L;

	@Override
	public String getRenderVaule(Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof RuleType) {
			return getString("AlarmRule." + ((RuleType) value).name());
		}
		// Values that are not a RuleType get the base renderer's text.
		return super.getRenderVaule(value);
	}
}
