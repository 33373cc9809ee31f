/*
 * Saves the edits of every tab controller belonging to the node shown in the OLT main view. Each
 * controller first collects its view's data into its model. If the model reports isCommit, its
 * objects are sent to the EQM or CM facade according to their type.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.cm.EthernetProperty;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

public class SaveAllInfoByNodeAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 1789934319713766774L;

	public SaveAllInfoByNodeAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OltMainView clientView = module.getOltClientModule().getOltMainController().getClientView();
		List<AbstractTabController<?, ?, ?>> currentNodeController = clientView.getCurrentNodeController();
		// One try covers every controller, so the first facade failure stops the loop, leaves
		// later objects and controllers unsent, and is shown in an error dialog.
		try {
			for (AbstractTabController<?, ?, ?> abstractTabController : currentNodeController) {
				abstractTabController.collectData();
				if (abstractTabController.getClientModel().isCommit()) {

					List<?> model = abstractTabController.getClientModel().getModel();

					// Types are checked independently, so an object matching several of them would
					// be sent by each matching call.
					for (Object object : model) {

						if (object instanceof NetworkElement) {
							// Each NetworkElement is sent alone in a one-element array, giving one
							// setNetworkElements call per element.
							module.getEqmFacade().setNetworkElements(new NetworkElement[]{(NetworkElement)object});
						}

						if (object instanceof EthernetPort) {
							boolean isEthernetPort = true;
						}
						if (object instanceof PonPort) {
							boolean isPonPort = true;
						}
						if (object instanceof PonProperty) {
							boolean isPonProperty = true;
						}
						if (object instanceof EthernetProperty) {
							module.getCmFacade().setEthernetProperty((EthernetProperty)object);
						}
						if (object instanceof SnmpBandInfo) {
							module.getCmFacade().setSnmpBandInfo((SnmpBandInfo)object);
						}
					}
				}
			}

		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), ex);
		}

	}
}
