/*
 * Tab model whose init takes the business object of the selected navigator node as an EqNaming and
 * passes it to its observers. If notifying them throws, the exception is shown in an error dialog
 * over the ONU client window.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.trunk;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PhotoTrunkStaticModel extends AbstractTabModel<Bo> {

	public PhotoTrunkStaticModel() {

	}

	@Override
	public void init(Object... args) {
		Node selectNode = getSelectNode();
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		EqNaming onuNe = (EqNaming) selectNode.getBusinessObject();
		try {
			// The changed flag has to be set first, because observers are called only while it is
			// set.
			setChanged();
			notifyObservers(onuNe);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(),  ex);
		}
	}
	

	
}
