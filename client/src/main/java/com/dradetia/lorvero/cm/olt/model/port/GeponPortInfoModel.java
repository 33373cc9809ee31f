/*
 * Takes the PON port selected in the navigator, fetches that port again from the equipment facade
 * by its device naming, and sends the result to the tab's observers. A failed fetch shows an error
 * dialog over the OLT main window.
 */
package com.dradetia.lorvero.cm.olt.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import calralia.Node;

public class GeponPortInfoModel extends AbstractTabModel<Bo> {

	/**
	 * Reloads the selected PON port through the equipment facade instead of publishing the node's
	 * own object. Selections of other types publish nothing.
	 */
	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		Object data = selectNode.getBusinessObject();
		if (data instanceof PonPort) {
			PonPort ponPort = (PonPort) data;
			// Only the naming is taken from the selected object; all other values come from the
			// fetched port.
			EqNaming deviceName = ponPort.getDeviceName();
			try {
				PonPort port = eqmFacade.getPort(deviceName,
						PonPort.class);
				// Observers receive the single port object, not a list like the Ethernet port
				// model sends.
				setChanged();
				notifyObservers(port);
			} catch (Exception e) {
				// A failed fetch skips notification, so observers keep what they showed before.
				DialogUtils.showErrorExpandDialog(module.getOltClientModule()
						.getOltMainController().getClientView().getWindow(), e);
			}
		}
	}

}
