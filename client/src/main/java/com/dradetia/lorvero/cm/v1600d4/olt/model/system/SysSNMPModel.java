/*
 * Drives the SNMP configuration tab. Its init passes the selected navigation node's element naming
 * to all observers.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

//SNMP配置
public class SysSNMPModel  extends AbstractTabModel<Bo>{

	
	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The selection must exist and hold an EqNaming business object. This happens outside the
		// try block, so such errors propagate to the caller.
		EqNaming oltNe = (EqNaming)selectNode.getBusinessObject();
		 try {	
		
			 this.setChanged();
			 this.notifyObservers(oltNe);
			 
		} catch (Exception ex) { 
			// A failure during notification is reported in an expandable error dialog attached to
			// the ONU main window.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(),ex);
			
		}
		 
				
	}

}
