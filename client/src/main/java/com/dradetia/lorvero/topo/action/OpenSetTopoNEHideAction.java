/*
 * Opens the NE hide settings dialog through the topology module's controller, which is typed on
 * EqNaming, and then loads its data.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.SetTopoNEHideView;

import java.awt.event.ActionEvent;

public class OpenSetTopoNEHideAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 8358957424777896624L;


	public OpenSetTopoNEHideAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		TopoClientModule module = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		DefaultClientController<EqNaming, SetTopoNEHideView, DefaultClientModel<EqNaming>> clientController
				= module.getNeHideController();
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(clientController);
		// initData runs only after openAsDialog, so the data is loaded on each invocation, after
		// the dialog has been opened.
		clientController.initData();
	}
}
