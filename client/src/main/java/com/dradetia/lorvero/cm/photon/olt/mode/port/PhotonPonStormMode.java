/*
 * On each init, casts the selected node's business object to EqNaming and passes it to the model's
 * observers. An exception while notifying is shown in an error dialog over the ONU main window,
 * but a failed cast happens before the try block and escapes it.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortStormInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PhotonPonStormMode extends AbstractTabModel<PhotonPortStormInfo> {

	@Override
	public void init(Object... objects) {
		Node node = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming olt = (EqNaming)node.getBusinessObject();
		
		try {
			setChanged();
			notifyObservers(olt);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(
					module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
		
	}

}
