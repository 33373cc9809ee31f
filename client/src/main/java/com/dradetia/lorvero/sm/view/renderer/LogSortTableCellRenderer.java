/*
 * Turns a log catalog code in a table cell into display text: getRenderVaule accepts only Integer
 * values and passes them to getValueText, which maps 0, 1 and 2 to the operation, system and
 * security catalog strings looked up through ClientContext. Null, non-Integer values and any other
 * number render as an empty string.
 */
package com.dradetia.lorvero.sm.view.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * @description : Table renderer for rendering log catalog
 */
public class LogSortTableCellRenderer extends DradetiaTableCellRenderer {
	
	private static final long serialVersionUID = -5729914749547045889L;

	@Override
	public String getRenderVaule(Object value) {
		if(value != null && value instanceof Integer) {
			int result = Integer.parseInt(value.toString());
			return getValueText(result);
		}
		return "";
	}

	public String getValueText(int result) {
		if(result == 0){
			return ClientContext.getString("sm.operationlog.logsort.LOG_CATALOG_OPERATION");
		}else if(result == 1){
			return ClientContext.getString("sm.operationlog.logsort.LOG_CATALOG_SYS");
		}else if(result == 2){
			return ClientContext.getString("sm.operationlog.logsort.LOG_CATALOG_SECURITY");
		}else{
			return "";
		}
	}	
}
