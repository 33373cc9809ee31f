/*
 * Tab model for the detailed tab: on init it takes the EqNaming attached to the selected
 * navigation node and notifies observers with it.
 */
package com.dradetia.lorvero.cm.other.edfa.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class EdfaDetailedModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objs) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// OtherConfigMainModel attaches its EqNaming to every node it builds, which is what this
		// cast reads; the cast runs outside the try.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			// Sets the changed flag first so the notification with the element reaches observers.
			setChanged();
			notifyObservers(oltNe);
		} catch(Exception ex) {
			// Only exceptions thrown while notifying reach this dialog, which uses the ONU main
			// view's window as parent.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
		
	}

}
