/*
 * Tab model for the ONU version page, typed to PhotonONUVersion. PhotonONUAuthorMainModel
 * registers its controller under the onuVersion node; init publishes the selected node's OLT
 * naming object to observers.
 */
package com.dradetia.lorvero.cm.photon.onu.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PhotonONUVersionModel extends AbstractTabModel<PhotonONUVersion> {

	public PhotonONUVersionModel() {
		super();
	}
	
	@Override
	public void init(Object... objects) {
		Node selectNode = this.getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
        // Exceptions from observers handling the notification are caught here and shown in a
        // dialog, so init itself does not throw them.
        try {
        	setChanged();
        	notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController()
                    .getClientView().getWindow(), e);
        }
		
	}

}
