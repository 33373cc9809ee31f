/*
 * Tab model for the legal ONU list, typed to PhotonONUInfo. PhotonONUAuthorMainModel uses it for
 * both the ONU list root and its OnuAuth child; init passes the selected node's OLT naming object
 * to observers.
 */
package com.dradetia.lorvero.cm.photon.onu.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PhotonLegalONUModel extends AbstractTabModel<PhotonONUInfo> {
	
	public PhotonLegalONUModel() {
		super();
	}
	
	@Override
	public void init(Object... objects) {
		Node selectNode = this.getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
        // Any exception raised during notification is caught and shown in an expandable error
        // dialog, not propagated to the caller of init.
        try {
        	setChanged();
        	notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController()
                    .getClientView().getWindow(), e);
        }
		
	}

	
}
