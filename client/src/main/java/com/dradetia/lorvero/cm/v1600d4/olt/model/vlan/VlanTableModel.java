/*
 * Backs the VLAN table tab. init resolves the selected node's naming to its network element and
 * sends observers the device type, then the naming. A failure during notification is shown in an
 * error dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class VlanTableModel extends AbstractTabModel<VlanConfigInfo> {

	
	@Override
	public void init(Object... param) {
		Node node = this.getSelectNode();
		EqNaming naming = (EqNaming) node.getBusinessObject();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The element must be an Olt. Both this cast and the lookup run before the try, so their
		// failures propagate to the caller instead of reaching the dialog.
		Olt oltdevice = (Olt) module.getEqmFacade().getNetworkElement(naming);
		
		try {
			// Each notification has its own setChanged call, and observers get the device type
			// before the naming.
			this.setChanged();
			this.notifyObservers(oltdevice.getDeviceType());
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
		

	}

	
}
