/*
 * Renders a DbDataDumpRuleItem table cell as one string: the localized label for its condition,
 * followed directly by its value.
 */
package com.dradetia.lorvero.db.datadump.renderer;

import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRuleItem;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class DbDataDumpRuleItemRenderer extends DradetiaTableCellRenderer {
	private static final long serialVersionUID = -2327959969739957706L;

	@Override
	public String getRenderVaule(Object value) {
		// The cell value must be a DbDataDumpRuleItem; any other type throws ClassCastException.
		DbDataDumpRuleItem dbDataDumpRuleItem = (DbDataDumpRuleItem) value;
		StringBuilder sb = new StringBuilder();
		// The key is built from the condition's string form, so a condition printing as X looks up
		// "DataDumpCondition.X"; no separator goes before the value.
		sb.append(ClientContext.getString("DataDumpCondition." + dbDataDumpRuleItem.getDataDumpCondition()));
		sb.append(dbDataDumpRuleItem.getValue());
		return sb.toString();
	}
}
