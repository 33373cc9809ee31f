/*
 * Turns a cell value that holds binding ports into one line of text, writing each port's slot, PON
 * and ONU numbers, or All where the number is 65535.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port.seletePon;

import com.dradetia.lorvero.framework.bo.cm.ias.QinqBindingPort;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.util.List;

/**
 * 绑定端口列表的表格单元渲染器
 */
public class PortRender extends DradetiaTableCellRenderer {
	
	private static final long serialVersionUID = 10123370315409999L;

	@Override
	public String getRenderVaule(Object value) {
		// Null and non-list values render as an empty string; the cast below assumes every element
		// is a QinqBindingPort.
		if (value != null && value instanceof List) {
			List<QinqBindingPort> list = (List<QinqBindingPort>) value;
			StringBuffer buffer = new StringBuffer();
			for (QinqBindingPort bind : list) {
				// Set once All PON is written so that neither ONU branch adds the Pon: number;
				// slot 1, PON 3, ONU 5 gives Slot:1 Pon:3 Onu:5;
				boolean isAdded = false;
				// 65535 表示全部
				if (bind.getSlotNo() == 65535) {
					buffer.append("All Slot");
				} else {
					buffer.append("Slot:").append(bind.getSlotNo());
				}
				if (bind.getPonNo() == 65535) {
					buffer.append("All PON");
					isAdded = true;
				}
				if (bind.getOnuNo() == 65535) {
					if (!isAdded)
						buffer.append(" Pon:").append(bind.getPonNo());
					buffer.append("All ONU");
				} else {
					if (!isAdded)
						buffer.append(" Pon:").append(bind.getPonNo());
					// Only this branch ends an entry with a semicolon.
					buffer.append(" Onu:").append(bind.getOnuNo()).append(";");
				}
			}
			return buffer.toString();
		}
		return "";
	}
	
}
