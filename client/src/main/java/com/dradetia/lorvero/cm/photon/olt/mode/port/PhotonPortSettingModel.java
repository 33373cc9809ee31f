/*
 * On every init, forwards the selected node's business object, cast to EqNaming, to the model's
 * observers. Failures during notification are caught and shown in an error dialog whose parent is
 * the ONU main controller's window.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PhotonPortSettingModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node node = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming olt = (EqNaming)node.getBusinessObject();
		
		try {
			// Only these two calls are guarded; the lookups above run outside the try block.
			setChanged();
			notifyObservers(olt);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(
					module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
		
	}

}
