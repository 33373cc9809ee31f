/*
 * Tab model whose init resolves the selected node's EqNaming to an Olt through the equipment
 * facade. It notifies observers first with that Olt's device type and then with the naming,
 * setting the changed flag before each call. An exception thrown while notifying is reported in an
 * error dialog over the ONU client window.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class VlanTableModel extends AbstractTabModel<Bo> {
	
	public VlanTableModel() {
		
	}

	@Override
	public void init(Object... args) {
		Node selectNode = getSelectNode();
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		CmClientModule moduleManager = ClientContext.getModuleManager().getModule(CmClientModule.class);
		Olt olt = (Olt) moduleManager.getEqmFacade().getNetworkElement(oltNe);
		
		try {
			setChanged();
			notifyObservers(olt.getDeviceType());
			// Needed because the previous notifyObservers cleared the flag; without it the naming
			// would never be delivered.
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(moduleManager.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}

}
