/*
 * Turns a cell value holding a list of QinqBindingPort entries into one line of text, writing each
 * entry's slot, PON and ONU in turn; any value that is not a List renders as an empty string.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.seletePon;

import com.dradetia.lorvero.framework.bo.cm.ias.QinqBindingPort;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.util.List;

public class PortRender extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 10123370315409999L;

	@Override
    public String getRenderVaule(Object value) {
       if(value != null && value instanceof java.util.List){
    	    @SuppressWarnings("unchecked")
			List<QinqBindingPort> list = (List<QinqBindingPort>) value;
    		StringBuffer buffer = new StringBuffer();
    		for(QinqBindingPort bind : list){
    			// isAdded records that the PON part was already written as a wildcard, so neither
    			// ONU branch below writes the PON number again.
    			boolean isAdded = false;
    			// 65535 stands for every slot, PON or ONU; for example slot 2, PON 3, ONU 5
    			// renders as "Slot:2 Pon:3 Onu:5;".
    			if(bind.getSlotNo() == 65535){
        			buffer.append("All Slot");
        		} else {
        			buffer.append("Slot:").append(bind.getSlotNo());
        		}
        		if(bind.getPonNo() == 65535){
        			buffer.append("All PON");
        			isAdded = true;
        		}  
        		if(bind.getOnuNo() == 65535){
        			if(!isAdded){
        				buffer.append(" Pon:").append(bind.getPonNo());
        			}
           			buffer.append("All ONU");
        		} else {
        			if(!isAdded){
        				buffer.append(" Pon:").append(bind.getPonNo());
        			}
        			// Only an entry with a concrete ONU number is closed with a semicolon.
        			buffer.append(" Onu:").append(bind.getOnuNo()).append(";");
        		}
    		}
    		return buffer.toString();
       }
        return "";
    }
}
