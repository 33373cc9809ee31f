/*
 * Reloads from the server the trap server list shown by a given TrapServerListController. The OLT
 * is taken from the node selected in the OLT main view's current tab. The list is fetched by the
 * OLT's device name in a SwingWorker, and the result is pushed into the controller's view on the
 * UI thread while a waiting dialog covers the fetch.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.controller.ne.TrapServerListController;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import calralia.Node;

public class RefreshTrapServerInfoAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 926568672033881702L;
	/**
	 * Controller whose view is refilled; its window also parents the waiting and error dialogs.
	 */
	private TrapServerListController trapServerListController;

	public RefreshTrapServerInfoAction(String actionId,
			TrapServerListController trapServerListController) {
		super(actionId);
		this.trapServerListController = trapServerListController;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		OltMainController oltMainController = module.getOltClientModule()
				.getOltMainController();
		OltMainView clientView = oltMainController.getClientView();
		AbstractTabController currentTabController = clientView
				.getCurrentTabController();
		Node selectNode = currentTabController.getClientModel()
				.getSelectNode();
		Object userObject = selectNode.getBusinessObject();
		// The selected node's business object must be an Olt; any other type fails here with a
		// ClassCastException before any dialog is shown.
		final Olt olt = (Olt) userObject;
		final Window window = trapServerListController.getClientView()
				.getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		SwingWorker<List<TrapServerInfo>, Void> worker = new SwingWorker<List<TrapServerInfo>, Void>() {
			@Override
			protected List<TrapServerInfo> doInBackground() throws Exception {
				CmFacade cmFacade = FacadeProxyFactory.getFacade(CmFacade.class);
				return cmFacade.getTrapServerInfoListByNe(olt.getDeviceName(), true);
			}
			public void done() {
				// get() returns the fetched list or rethrows the background failure wrapped in an
				// ExecutionException, which the catch shows; the finally closes the waiting dialog
				// on both paths.
				try {
					List<TrapServerInfo> trapServerInfos = get();
					trapServerListController.getClientView().initData(
							trapServerInfos);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			};
		};
		worker.execute();
	}


}
