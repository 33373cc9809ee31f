/*
 * Tab model for the ONU Ethernet port page, typed to PhotonONUEthPortConfigInfo. When initialised,
 * it marks itself changed and notifies observers with the selected node's OLT naming object.
 */
package com.dradetia.lorvero.cm.photon.onu.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUEthPortConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 * 
 * PHOTON ONU 以太网口
 *
 */
public class PhotonONUEthePortModel extends AbstractTabModel<PhotonONUEthPortConfigInfo>{
	
	@Override
	public void init(Object... objects) {

		// The varargs passed to init are unused. The selected node must already exist and carry an
		// EqNaming, since both are read before the try block.
		Node selectNode = this.getSelectNode();
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
        try {
        	setChanged();
        	notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController()
                    .getClientView().getWindow(), e);
        }
	
	}

	
}
