/*
 * Like the other DHCP tab models but typed on the generic Bo: init casts the selected node's
 * business object to EqNaming and notifies observers with it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class MPortUserModel extends AbstractTabModel<Bo>{
	
	public void init(Object... objects) {
		Node selectNode = this.getSelectNode();
		EqNaming oltNe = (EqNaming)selectNode.getBusinessObject();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		try {
			// setChanged then notifyObservers is the required order; any observer exception is
			// caught and shown in the ONU main window's error dialog.
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}		
	}

}
