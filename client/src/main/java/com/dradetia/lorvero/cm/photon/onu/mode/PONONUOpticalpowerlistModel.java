/*
 * Tab model for the ONU optical power list. PhotonONUAuthorMainModel registers its controller
 * under the portOptical node, and on init it notifies observers with the selected node's EqNaming.
 */
package com.dradetia.lorvero.cm.photon.onu.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PONONUOpticalpowerlistModel extends AbstractTabModel<Bo> {

	
	public PONONUOpticalpowerlistModel() {
		super();
	}
	
	@Override
	public void init(Object... objects) {
		Node selectNode = this.getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
        // Observers receive the same EqNaming that PhotonONUAuthorMainModel set as the business
        // object of every node it builds.
        try {
        	setChanged();
        	notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController()
                    .getClientView().getWindow(), e);
        }
		
	}

	
}
