/*
 * Tab model for the IGMP multicast-VLAN data: init reads the OLT naming from the selected node,
 * stores it for getNe and notifies observers with it, and an exception raised while notifying is
 * shown in an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class mVlanModel extends AbstractTabModel<IgmpMVlanInfo> {
	private EqNaming oltNe;

	@Override
	public void init(Object... args) {
		Node node = this.getSelectNode();
		Object obj = node.getBusinessObject();			
		// The cast runs before the try, so a business object of another type fails the call rather
		// than opening a dialog.
		this.oltNe = (EqNaming)obj;	
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		} catch (Exception e1) {
			DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e1);
		}
				
	}

	/**
	 * Returns null until init has run.
	 */
	public EqNaming getNe() {
		return oltNe;
	}
}
