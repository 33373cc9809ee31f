/*
 * Tab model for the IGMP port panel: init casts the selected node's business object to an OLT
 * naming and sends it to observers, and an exception raised while notifying is shown in an error
 * dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class IgmpPortModel extends AbstractTabModel<IgmpPortInfo> {
    private EqNaming naming;

	@Override
	public void init(Object... args) {
		Node node = this.getSelectNode();
		Object obj = node.getBusinessObject();			
		// A business object that is not an EqNaming throws ClassCastException here, before the
		// try, so it reaches the caller rather than a dialog; null passes the cast.
		EqNaming oltNe = (EqNaming)obj;	
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		} catch (Exception e1) {
			DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e1);
		}
				
	}

	public EqNaming getEqNaming() {
		return naming;
	}

}
