/*
 * On init, reads the OLT naming stored as business object on the selected tree node and notifies
 * observers with it. Any exception thrown while notifying is shown in an error dialog over the ONU
 * main window.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.mac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PhotoMACTableModel extends AbstractTabModel<Bo>{

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The cast relies on nodes carrying an EqNaming, as the navigation model sets them; a
		// failure here happens outside the try.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
	      try {
	          this.setChanged();
	          this.notifyObservers(oltNe);
	      } catch (Exception e) {
	          DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
	      }
	}

}
