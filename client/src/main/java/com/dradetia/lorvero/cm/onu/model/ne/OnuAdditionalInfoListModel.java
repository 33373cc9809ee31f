/*
 * Loads the additional-info records for the ONUs under one card and publishes them to observers
 * without blocking the Swing event thread. init takes the card's EqNaming as its first argument,
 * shows a waiting dialog over the chassis topology window, and starts a SwingWorker. The worker
 * queries the CM facade in the background. Its done step runs on the event thread and either
 * notifies observers with the list or shows the failure. It closes the waiting dialog in every
 * case.
 */
package com.dradetia.lorvero.cm.onu.model.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAdditionalInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ChassisController;
import com.dradetia.lorvero.topo.model.ChassisModel;
import com.dradetia.lorvero.topo.view.ChassisView;

import java.awt.Window;
import java.util.List;

import javax.swing.SwingWorker;

/**
 * ONU附加信息model
 *
 */
public class OnuAdditionalInfoListModel extends AbstractClientModel<OnuAdditionalInfo> {

	@Override
	public void init(Object... objects) {
		// With no argument there is no card to query, so no dialog is shown and nothing is loaded.
		if (objects.length == 0) {
			return;
		}
		final EqNaming cardNaming = (EqNaming) objects[0];

		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		final TopoClientModule topoModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		ChassisController controller = topoModule.getController(ChassisModel.class, ChassisView.class, ChassisController.class);
		// The chassis view's window is the parent of both the waiting dialog and any error dialog.
		final Window window = controller.getClientView().getWindow();

		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

		new SwingWorker<List<OnuAdditionalInfo>, Void>() {

			@Override
			protected List<OnuAdditionalInfo> doInBackground() throws Exception {

				CmFacade cmFacade = module.getCmFacade();
				return cmFacade.getOnuAdditionalInfos(cardNaming.getNe(), cardNaming);
			}

			@Override
			protected void done() {
				try {
					// get rethrows any background failure wrapped in an ExecutionException, so the
					// failure lands in the catch below instead of reaching observers.
					List<OnuAdditionalInfo> result = get();
					setChanged();
					notifyObservers(result);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
}
