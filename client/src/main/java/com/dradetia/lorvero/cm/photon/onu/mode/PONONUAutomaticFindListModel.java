/*
 * Tab model for the automatically discovered ONU list. On init it publishes the selected node's
 * OLT naming object to its observers, and it reports notification errors in a dialog over the ONU
 * main window.
 */
package com.dradetia.lorvero.cm.photon.onu.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PONONUAutomaticFindListModel extends AbstractTabModel<Bo> {

	
	public PONONUAutomaticFindListModel() {
		super();
	}
	
	@Override
	public void init(Object... objects) {
		Node selectNode = this.getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
        // The cast above already ran, so a node whose business object is not an EqNaming fails
        // before this try and never reaches the error dialog.
        try {
        	setChanged();
        	notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController()
                    .getClientView().getWindow(), e);
        }
		
	}

	
}
