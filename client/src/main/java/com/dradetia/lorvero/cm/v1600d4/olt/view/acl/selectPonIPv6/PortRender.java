/*
 * Turns a cell value holding a list of QinqBindingPort entries into one text string, writing "All
 * Slot", "All PON" or "All ONU" wherever a number is 65535.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.selectPonIPv6;

import com.dradetia.lorvero.framework.bo.cm.ias.QinqBindingPort;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.util.List;

public class PortRender extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 10123370315409999L;

	@Override
	public String getRenderVaule(Object value) {
		if(value == null) {
			return "";
		}
		// Any value that is not a List renders as empty text.
		if(value instanceof List) {
			List<QinqBindingPort> list = (List<QinqBindingPort>)value;
			StringBuffer buffer = new StringBuffer();
			for(QinqBindingPort bind : list) {
				boolean isAdded = false;
				// 65535 stands for "all"
				if(bind.getSlotNo() == 65535) {
					buffer.append("All Slot");
				} else  {
					buffer.append("Slot:").append(bind.getSlotNo());
				}

				if(bind.getPonNo() == 65535) {
					buffer.append("All PON");
					// Flags that "All PON" was written, so the " Pon:" number is left out below;
					// for slot 2, PON 65535, ONU 5 the entry reads "Slot:2All PON Onu:5;".
					isAdded = true;
				}

				if(bind.getOnuNo() == 65535) {
					if(!isAdded) {
						buffer.append(" Pon:").append(bind.getPonNo());
					}
					buffer.append("All ONU");
				} else {
					if(!isAdded) {
						buffer.append(" Pon:").append(bind.getPonNo());
					}
					buffer.append(" Onu:").append(bind.getOnuNo()).append(";");
				}
			}

			return buffer.toString();
		}
		return "";
	}
}
