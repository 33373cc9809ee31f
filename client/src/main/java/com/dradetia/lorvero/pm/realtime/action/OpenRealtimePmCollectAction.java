/*
 * Opens the realtime PM collect frame from a menu action. The pm module supplies the controller
 * for the collect model and view, and the window manager opens it as a frame. initData is then
 * called without an MO, after the frame exists.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.realtime.controller.PmRealtimeCollectController;
import com.dradetia.lorvero.pm.realtime.model.PmRealtimeCollectModel;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;

import java.awt.event.ActionEvent;

public class OpenRealtimePmCollectAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -112403388081323534L;

	public OpenRealtimePmCollectAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		 PmClientModule pmClientModule = (PmClientModule)ClientContext.getModuleManager().getModule("pm");
		 PmRealtimeCollectController pmRealtimeCollectController = pmClientModule.
		 	getController(PmRealtimeCollectModel.class,PmRealtimeCollectView.class,
		 			PmRealtimeCollectController.class);
		 // initData runs after openAsFrame, so the view is already in its window when data is
		 // loaded.
		 ClientContext.getWindowManager().openAsFrame(pmRealtimeCollectController);
		 pmRealtimeCollectController.initData();
	}

}
