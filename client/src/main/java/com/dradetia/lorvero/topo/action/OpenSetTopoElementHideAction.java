/*
 * Opens the topology element hide settings dialog, using the controller held by the topology
 * client module; no selection is needed. Unlike the NE hide action, it calls no initData after
 * opening, so the dialog shows whatever data the controller already holds.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.model.vo.TopoElementHideVo;
import com.dradetia.lorvero.topo.view.SetTopoElementHideView;

import java.awt.event.ActionEvent;

public class OpenSetTopoElementHideAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -7401646448019654823L;

	public OpenSetTopoElementHideAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		TopoClientModule module = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		// Both the controller's data and its model are typed on TopoElementHideVo.
		DefaultClientController<TopoElementHideVo, SetTopoElementHideView, DefaultClientModel<TopoElementHideVo>>
				clientController = module.getTopoElementHideController();
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsDialog(clientController);
	}
}
