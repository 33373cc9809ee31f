/*
 * Tab model for a DHCP navigation node, with DhcpConfigInfo as its data type. Its init reads the
 * selected node's business object as an EqNaming and passes it to observers. Any exception raised
 * while notifying is shown in an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class DhcpConfigModel extends AbstractTabModel<DhcpConfigInfo>  {

	@Override
	public void init(Object... args) {
		Node selectNode = this.getSelectNode();
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The cast sits outside the try, so a business object that is not an EqNaming throws out
		// of init instead of reaching the dialog.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		}catch(Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

}
