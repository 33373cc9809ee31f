/*
 * Hands the device selected in the navigator, as an EqNaming, to the observers of this
 * exclude-address tab model, so an observing view such as DhcpExcludeAddrView can reload that
 * device's excluded ranges.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpExcludeAddrInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class DhcpExcludeAddrModel extends AbstractTabModel<DhcpExcludeAddrInfo>{
	
	public void init(Object... objects) {
		Node selectNode = this.getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming oltNe = (EqNaming)selectNode.getBusinessObject();
		try {
			// The changed flag set first lets notifyObservers fire; a failure in an observer is
			// caught and shown over the ONU main window.
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}		
	}

}
