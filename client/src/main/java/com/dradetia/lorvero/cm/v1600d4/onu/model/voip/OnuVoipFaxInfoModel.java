/*
 * Tab model that passes the selected node's Onu to its observers so they can load its fax
 * information. Error dialogs open over the window of the V1600D4 module's fax info controller
 * rather than the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuVoipFaxInfoModel extends
AbstractTabModel<Bo>  {

	@Override
	public void init(Object... params) {
		Node selectedNode = getSelectNode();
		CmClientModule cmMod=ClientContext.getModuleManager().getModule(CmClientModule.class);
		Object bo = selectedNode.getBusinessObject();
		// Any other object, null included, is skipped silently: observers are not notified and no
		// dialog is shown.
		if (bo instanceof Onu) {
			Onu onu = (Onu) bo;
			try {
				setChanged();
				notifyObservers(onu);
			} catch (Exception exp) {
				DialogUtils.showErrorExpandDialog(cmMod.getV1600D4ClientModule().getOnuVoipFaxInfoController().getClientView()
						.getWindow(), exp);
			}
		}
		
	}

}
