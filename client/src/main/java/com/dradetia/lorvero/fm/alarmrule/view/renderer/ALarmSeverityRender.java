/*
 * Turns a table cell holding an AlarmSeverity into its localized label, looked up under the key
 * "AlarmSeverity." followed by the constant's name.
 */
package com.dradetia.lorvero.fm.alarmrule.view.renderer;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

public class ALarmSeverityRender extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = -7494367343754313632L;

	@Override
	public String getRenderVaule(Object value) {
		// An empty cell shows "*" instead of a label.
		if(value==null){
			return "*";
		}else{
			AlarmSeverity severity = (AlarmSeverity)value;
			return ClientContext.getString("AlarmSeverity." + severity.name());
		}
	}

}
