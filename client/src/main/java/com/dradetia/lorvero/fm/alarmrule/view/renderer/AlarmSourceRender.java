/*
 * Builds the label for an alarm-source cell. An EqNaming is resolved through the topology model to
 * its network element's display name, and slot and port numbers are then appended. A null cell
 * shows "*", and a non-EqNaming value shows the localized unknown-source text.
 */
package com.dradetia.lorvero.fm.alarmrule.view.renderer;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.NodeView;

public class AlarmSourceRender extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = -1988144228098470299L;

	@Override
	public String getRenderVaule(Object value) {
		if(value==null){
			return "*";
		}else{
			String sourceName=ClientContext.getString("fm.unknown.source");
			if(value instanceof EqNaming){
				EqNaming deviceName = (EqNaming)value;
				// The node is found by the string form of the naming's network element; if no node
				// matches, the unknown-source text is returned.
				NodeView nodeView = (NodeView)DomainTopoDataModel.getInstance().getElementByID(deviceName.getNe().toString());
				if(nodeView==null) return sourceName; 
				TopoNode neNode = nodeView.getBoObject();
				sourceName = neNode.getDisplayName();
				// Names shorter than 10 characters show only the element's display name, with no
				// slot or port suffix.
				if(deviceName.toString().length()<10)return sourceName;
				String[] displayNames = deviceName.toString().split("/");
				int len = displayNames.length-1;
				boolean isGe = false;
				if(deviceName.getName().contains("ge"))isGe=true;
				
				for(int i = 0;i<=len;i++){
					if(displayNames[i].contains("slot")){
						String[] slotParts=displayNames[i].split("=");
						// The slot number is the text after "=", padded to two digits, so "slot=3"
						// appends "-03" and "slot=12" appends "-12".
						if(Integer.parseInt(slotParts[1])<10){
							sourceName=sourceName+"-0"+slotParts[1];
						}else{
							sourceName=sourceName+"-"+slotParts[1];
						}
					}
					int portNo = deviceName.getInstance().intValue();
					// The port number comes from getInstance, not from this segment: port 5
					// appends "/05", or "/05(ge)" when the name contains "ge".
					if(displayNames[i].contains("port")){
						if(isGe){
							if(portNo<10){
								sourceName=sourceName+"/0"+portNo+"(ge)";
							}else{
								sourceName=sourceName+"/"+portNo+"(ge)";
							}
						}else{
							if(portNo<10){
								sourceName=sourceName+"/0"+portNo;
							}else{
								sourceName=sourceName+"/"+portNo;
							}
						}
					}
				}
				
			}
			return sourceName;
		}
	}

}
