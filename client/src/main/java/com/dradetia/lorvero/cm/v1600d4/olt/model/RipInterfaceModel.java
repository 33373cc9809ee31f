/*
 * Keeps the EqNaming of the selected navigator node and passes it to observers through setChanged
 * and notifyObservers; getEqNaming hands back that naming, null until init has run.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInterfaceInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class RipInterfaceModel extends AbstractTabModel<RipInterfaceInfo>{
	private EqNaming naming;
	@Override
	public void init(Object... objects) {
		Node node=this.getSelectNode();
		naming = (EqNaming) node.getBusinessObject();
		CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);

		try{
			setChanged();
			// Observers receive the naming itself rather than any interface list.
			notifyObservers(naming);
			
		}catch (Exception e) {
			// Any exception from notifying is caught and shown over the ONU main controller
			// window.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

	public EqNaming getEqNaming() {
		return naming;
	}

}
