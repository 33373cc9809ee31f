/*
 * When its tab opens, reads the OLT naming stored on the selected navigation node and looks up the
 * OLT. It then sends two notifications to observers in a fixed order, first the device type and
 * then the naming. Any exception raised while notifying is shown in an expandable error dialog
 * over the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class ProfileManualBindTableModel extends AbstractTabModel<ProfileManualBindCfgInfo>  {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		// Relies on the tree builders having stored an EqNaming as the node's business object.
		EqNaming oltNe = (EqNaming)selectNode.getBusinessObject();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The lookup and the cast to Olt run outside the try block, so a failure here is not
		// turned into the error dialog.
		Olt olt = (Olt) module.getEqmFacade().getNetworkElement(oltNe);
		try {
			/*deviceType*/
			setChanged();
			notifyObservers(olt.getDeviceType());
			/*oltnaing*/
			setChanged();
			notifyObservers(oltNe);
		}
		catch (Exception e) {
			// The dialog's parent is the ONU main controller's window, reached through the module.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}				
	}

}
