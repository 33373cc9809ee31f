/*
 * Tab model for the ONU authentication mode page. Its init marks the model changed and notifies
 * observers with the EqNaming of the currently selected node.
 */
package com.dradetia.lorvero.cm.photon.onu.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuAuthModeModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = this.getSelectNode();
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
        try {
        	// Exceptions thrown while observers handle the notification are shown in an expandable
        	// error dialog. The dialog is parented to the window of the ONU main controller's
        	// view.
        	setChanged();
        	notifyObservers(oltNe);
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController()
                    .getClientView().getWindow(), e);
        }
	}

}
