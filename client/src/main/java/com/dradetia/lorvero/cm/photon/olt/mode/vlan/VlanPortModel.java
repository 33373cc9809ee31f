/*
 * Tab model whose init reads the EqNaming of the selected navigator node and looks up the matching
 * Olt through the module's equipment facade. It then notifies observers twice: first with the
 * element's device type, then with the naming itself, so the type always arrives before the
 * naming. An exception thrown while notifying is shown in an error dialog over the ONU client
 * window.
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

public class VlanPortModel extends AbstractTabModel<Bo>  {
	
	public VlanPortModel() {
		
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
			// The flag is set again because each notifyObservers clears it; without this line the
			// naming would never reach the observers.
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(moduleManager.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
	
}
