/*
 * Tab model for the optical information page. On init it reads the selected tree node's business
 * object as the OLT naming object and pushes it to the model's observers.
 */
package com.dradetia.lorvero.cm.photon.onu.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 * 
 * 光信息模块
 * 
 *
 */
public class ONUConfigOpticalInformationModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = this.getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
        try {
        	// The change flag is set just before notifying. Only a failure raised while notifying
        	// reaches the error dialog, because the node lookup and the EqNaming cast run outside
        	// the try block.
        	setChanged();
        	notifyObservers(oltNe);
        } catch (Exception e) {
        	DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController()
                    .getClientView().getWindow(), e);
        }
	}

}
