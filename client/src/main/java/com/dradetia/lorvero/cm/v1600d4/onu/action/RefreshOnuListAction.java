/*
 * Reloads the ONU list for the OLT selected in the current tab of the V1600D4 main window. A
 * SwingWorker fetches the ONU info list from the ONU auth facade off the event thread, and done()
 * hands the result to the ONU list view. A waiting dialog stays open until done() finishes.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.OnuListController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.OnuListView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import calralia.Node;

public class RefreshOnuListAction extends DradetiaAbstractAction {

	/**
	 * Only replaced when the current tab is an ONU list controller; done() reads this field, so
	 * otherwise it holds whatever an earlier call stored.
	 */
	private OnuListController onuListController;
	private static final long serialVersionUID = 926568672033881702L;

	public RefreshOnuListAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		V1600D4MainController oltMainController = module.getV1600D4ClientModule().getV1600D4MainController();
		V1600D4MainView clientView = oltMainController.getClientView();
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		if(currentTabController instanceof OnuListController){
			onuListController = (OnuListController) currentTabController;
		}
		// The selected node is read from the current tab's model whatever the tab's type, and its
		// business object is cast to Olt below.
		Node selectNode = currentTabController.getClientModel().getSelectNode();	
		Object userObject = selectNode.getBusinessObject();
		final Olt olt =  (Olt) userObject;
		Window window = clientView.getWindow();
		// Shown before the worker starts; it is closed in done()'s finally block, so it closes on
		// failure as well as on success.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		
		new SwingWorker<List<OnuInfo>, Void>(){
			@Override
			protected List<OnuInfo> doInBackground() throws Exception {
				IOnuAuthFacade onuAuthFacade = FacadeProxyFactory.getFacade(IOnuAuthFacade.class);
				// Runs on the worker thread, so the facade call does not block the event thread.
				return onuAuthFacade.getOnuInfoListByNe(olt.getDeviceName(),true);
			}

			@Override
			public void done() {
				try {
					// get() rethrows any exception from doInBackground wrapped in an
					// ExecutionException, which is shown in an error dialog over the main window.
					List<OnuInfo> trapServerInfos = get();
					OnuListView view = onuListController.getClientView();
					// done() runs on the event thread, so the view can be updated directly here.
					view.initDatas(trapServerInfos);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally{
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}	
}
