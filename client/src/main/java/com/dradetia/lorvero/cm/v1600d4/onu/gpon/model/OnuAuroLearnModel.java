/*
 * Sends the ONU element of the currently selected node to this tab's observers each time init
 * runs. Nothing is cached, so every call reflects whatever node is selected at that moment.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuAuroLearnModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		// The node lookup and the EqNaming cast run before the try. A null node or a business
		// object of another type therefore throws to the caller and shows no dialog.
		Node selectNode = this.getSelectNode();
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming onuNe= (EqNaming) selectNode.getBusinessObject();
		try {
			setChanged();
			// The model is marked changed first, then observers receive the element taken from the
			// node.
			notifyObservers(onuNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(),e);
		}
	}

}
