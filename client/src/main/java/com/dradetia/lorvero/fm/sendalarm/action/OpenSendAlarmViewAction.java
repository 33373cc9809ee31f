/*
 * Opens the alarm simulation dialog through the FM module's controller. It then loads the dialog's
 * equipment tree with one EqNaming for each EmsNode and each OltNode in the domain topology model,
 * each built from the node's ID string.
 */
package com.dradetia.lorvero.fm.sendalarm.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.sendalarm.controller.SimulateController;
import com.dradetia.lorvero.fm.sendalarm.model.SimulateModel;
import com.dradetia.lorvero.fm.sendalarm.view.SimulateView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.EmsNode;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class OpenSendAlarmViewAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -5691858696971225554L;

	public OpenSendAlarmViewAction(String actionId) {
		super(actionId);
	}

	public void actionPerformed(ActionEvent e) {
		FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
		WindowManager windowManager = ClientContext.getWindowManager();
		SimulateController simulateController = fmClientModule.getController(SimulateModel.class, SimulateView.class, SimulateController.class);
		// The dialog is opened before the tree is filled, and initData reaches the tree through
		// the controller's view.
		windowManager.openAsDialog(simulateController);
		// EmsNode namings are added before OltNode namings, so the tree receives them in that
		// order; with no nodes of either type an empty array is passed.
		List<EqNaming> oltNamings = new ArrayList<EqNaming>();
		List<EmsNode> emsNodes = DomainTopoDataModel.getInstance().getAllElementsByType(EmsNode.class);
		for (EmsNode emsNode : emsNodes) {
			oltNamings.add(new EqNaming(emsNode.getID().toString()));
		}
		List<OltNode> oltNodes = DomainTopoDataModel.getInstance().getAllElementsByType(OltNode.class);
		for (OltNode oltNode : oltNodes) {
			oltNamings.add(new EqNaming(oltNode.getID().toString()));
		}
		// An EqNaming[] is an Object[], so the array itself becomes the varargs parameter and each
		// naming arrives as a separate element.
		simulateController.initData(oltNamings.toArray(new EqNaming[0]));
	}
}
