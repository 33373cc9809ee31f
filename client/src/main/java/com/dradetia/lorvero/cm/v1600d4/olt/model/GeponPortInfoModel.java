/*
 * Feeds the PON port tab: init reads the selected navigator node, refetches its PonPort through
 * the equipment facade and notifies observers with that port. Fetch errors appear in an expandable
 * error dialog on the main client window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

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

	@Override
	public void init(final Object... paras) {
		// A node must be selected before init, since it is used without a check.
		Node node = super.getSelectNode();
		CmClientModule cm = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		EqmFacade eqmFacade = cm.getEqmFacade();
		Object userObject = node.getBusinessObject();
		// Nodes holding anything other than a PonPort are skipped with no update.
		if (userObject instanceof PonPort) {
			PonPort ponPort = (PonPort) userObject;
			EqNaming portName = ponPort.getDeviceName();
			try {
				// Refetched by naming; unlike the Ethernet tab, observers get the bare port, not a
				// list.
				PonPort _ponPort = eqmFacade.getPort(portName,
						PonPort.class);
				// setChanged has to precede notifyObservers, which otherwise skips the observers.
				super.setChanged();
				super.notifyObservers(_ponPort);
			} catch (Exception e) {
				// Catches exceptions from both getPort and the observers' updates, so init itself
				// does not throw them.
				DialogUtils.showErrorExpandDialog(cm.getV1600D4ClientModule()
						.getV1600D4MainController().getClientView().getWindow(),
						e);
			}
		}
	}

}
