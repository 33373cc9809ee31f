/*
 * Refreshes the PON port configuration tab of the main V1600D4 window from the server. On the
 * event thread it finds the current tab and keeps it when that tab is the PON port configuration
 * controller. It also takes the selected node's business object as an Olt. A SwingWorker then
 * fetches that device's port configurations off the event thread. Its done() passes the list to
 * the tab's list view, shows any failure in an error dialog and closes the waiting dialog in every
 * case.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.PonPortConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.PonPortConfigListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.IOltPortFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import calralia.Node;

/**
 * @Description PON口属性配置.
 */
public class RefreshPonPortConfigInfoAction extends DradetiaAbstractAction {

	/**
	 * Set during actionPerformed when the current tab is the PON port controller, and read later
	 * by done() once the worker finishes.
	 */
	private PonPortConfigController ponPortConfigController;

	private static final long serialVersionUID = 926568672033881702L;

	public RefreshPonPortConfigInfoAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		V1600D4MainController oltMainController = module.getV1600D4ClientModule().getV1600D4MainController();
		V1600D4MainView clientView = oltMainController.getClientView();
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		if (currentTabController instanceof PonPortConfigController) {
			this.ponPortConfigController = (PonPortConfigController) currentTabController;
		}

		// The selected node's business object is expected to be an Olt, or the cast below fails.
		Node selectNode = currentTabController.getClientModel().getSelectNode();
		final Object userObject = selectNode.getBusinessObject();
		final Olt olt = (Olt) userObject;
		final Window window = clientView.getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<List<PonPortConfig>, Void>() {

			@Override
			protected List<PonPortConfig> doInBackground() throws Exception {
				IOltPortFacade cmFacade = FacadeProxyFactory.getFacade(IOltPortFacade.class);
				return cmFacade.getPonPortConfigInfoListByNe(olt.getDeviceName(), true);
			}

			@Override
			public void done() {
				try {
					// get() returns the fetched list, or rethrows the background failure wrapped
					// in an ExecutionException, which the catch shows.
					List<PonPortConfig> trapServerInfos = get();
					PonPortConfigListView ponPortConfigListView = ponPortConfigController.getClientView();
					ponPortConfigListView.initDatas(trapServerInfos);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					// Sits in finally so the waiting dialog closes whether the load succeeded or
					// failed.
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
}
