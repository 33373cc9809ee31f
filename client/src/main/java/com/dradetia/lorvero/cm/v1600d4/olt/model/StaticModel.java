/*
 * Captures the EqNaming of the selected node for getEqNaming and sends it to observers; no route
 * data is loaded here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class StaticModel extends AbstractTabModel<StaticRoute>{
	private EqNaming naming;
	@Override
	public void init(Object... objects) {
		Node node=this.getSelectNode();
		// getBusinessObject must return an EqNaming; the cast is outside the try, so a different
		// object throws a ClassCastException to the caller.
		naming = (EqNaming) node.getBusinessObject();
		CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);

		try{
			setChanged();
			notifyObservers(naming);
			
		}catch (Exception e) {
			// Errors while notifying open a dialog on the ONU main controller window.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

	public EqNaming getEqNaming() {
		return naming;
	}

}
