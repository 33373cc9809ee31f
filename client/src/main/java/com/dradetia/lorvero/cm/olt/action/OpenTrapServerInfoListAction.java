/*
 * Opens the trap server list for the node selected in the OLT main view's current tab. The node
 * and parent window are read on the calling thread and a waiting dialog is shown. A SwingWorker
 * then loads the controller's data in the background, and only after initData returns is the list
 * opened as a dialog.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.ne.TrapServerListController;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.SwingWorker;

import calralia.Node;

public class OpenTrapServerInfoListAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -2766592088993709648L;
	public OpenTrapServerInfoListAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		final TrapServerListController trapServerListController = module.getOltClientModule().getTrapServerListController();
		AbstractTabController currentTabController = module.getOltClientModule().getOltMainController().getClientView().getCurrentTabController();
		final Node selectNode = currentTabController.getClientModel().getSelectNode();
		Window window = module.getOltClientModule().getOltMainController().getClientView().getWindow();
		// Shown before the worker starts and closed only in done, so it stays up for the whole
		// load.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(false, false, null, window);
		SwingWorker<Object, Object> worker = new SwingWorker<Object, Object>() {
			@Override
			protected Object doInBackground() throws Exception {
				trapServerListController.initData(selectNode);
				return null;
			}
			// done runs on the event dispatch thread after doInBackground returns or throws, so
			// the dialog is closed and the list window opened from the UI thread.
			@Override
			protected void done() {
				waitingDialog.closeWaitingDialog();
				ClientContext.getWindowManager().openAsDialog(trapServerListController);
			}
		};
		worker.execute();
	}

}
