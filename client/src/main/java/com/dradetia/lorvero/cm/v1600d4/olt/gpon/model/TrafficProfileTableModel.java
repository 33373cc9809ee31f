/*
 * When its tab opens, passes the OLT naming stored on the selected navigation node to observers,
 * and shows any exception from that in an expandable error dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class TrafficProfileTableModel extends AbstractTabModel<TrafficProfileCfgInfo>  {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		// The cast relies on the navigation tree having stored an EqNaming as the node's business
		// object.
		EqNaming oltNe = (EqNaming)selectNode.getBusinessObject();
		// Here the module is needed only to reach the window for the error dialog.
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		try {
			// A single notification, carrying only the naming; unlike the manual-bind model, no
			// device type is sent.
			setChanged();
			notifyObservers(oltNe);
		}
		catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}				
	}

}
