/*
 * Prepares the SN binding tab for the selected equipment node: it resolves the node's naming to an
 * OLT through the CM module's equipment facade, then notifies observers twice, first with the
 * OLT's device type and then with the naming itself.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class SnBindingConfigModel extends AbstractTabModel<SnBindingConfig> {

	@Override
	public void init(Object... args) {
		Node node = this.getSelectNode();
		Object addodject = node.getBusinessObject();
		CmClientModule cmClientModule = ClientContext.getModuleManager()
		.getModule(CmClientModule.class);
		EqNaming naming = (EqNaming) addodject;
		// The casts run outside the try, so a wrong object type fails the call; a null element
		// fails inside it at getDeviceType and is shown in a dialog.
		Olt olt = (Olt) cmClientModule.getEqmFacade().getNetworkElement(naming);
		try {
			this.setChanged();
			this.notifyObservers(olt.getDeviceType());
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception e1) {
DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule()
					.getOnuMainController().getClientView().getWindow(), e1);
		}
	}

}
