/*
 * Stores the selected node's EqNaming, then calls setChanged and notifyObservers with it;
 * getEqNaming returns the same value afterwards, and the model itself fetches nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class RipInfoModel extends AbstractTabModel<Bo>{
	private EqNaming naming;
	@Override
	public void init(Object... objects) {
		Node node=this.getSelectNode();
		naming = (EqNaming) node.getBusinessObject();
		CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);

		try{
			setChanged();
			notifyObservers(naming);
			
		}catch (Exception e) {
			// Errors raised while notifying are shown in a dialog over the ONU main controller's
			// window, taken from the module looked up before the try.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

	public EqNaming getEqNaming() {
		return naming;
	}

}
