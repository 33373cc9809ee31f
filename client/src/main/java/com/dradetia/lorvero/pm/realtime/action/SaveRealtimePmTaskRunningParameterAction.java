/*
 * Saves the realtime PM task running parameters edited in their setting view. It looks up the "pm"
 * module, gets the controller for the parameter-set model and view, and collects the data. It then
 * sends the model's first entry to the PmFacade on a SwingWorker behind a waiting dialog and
 * reports success or the error in the view's window.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.pm.RealtimePmTaskRunningParameter;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.realtime.controller.RealtimePmTaskRunningParameterSetController;
import com.dradetia.lorvero.pm.realtime.model.RealtimePmTaskRunningParameterSetModel;
import com.dradetia.lorvero.pm.realtime.view.RealtimePmTaskRunningParameterSetView;

import java.awt.event.ActionEvent;

import javax.swing.SwingWorker;

public class SaveRealtimePmTaskRunningParameterAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -4551114006127225854L;

	public SaveRealtimePmTaskRunningParameterAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager()
				.getModule("pm");
		final RealtimePmTaskRunningParameterSetController realtimePmTaskRunningParameterSetController = pmClientModule
				.getController(RealtimePmTaskRunningParameterSetModel.class,
						RealtimePmTaskRunningParameterSetView.class,
						RealtimePmTaskRunningParameterSetController.class);
		// collectData runs before the model is read, so the entry taken below reflects whatever it
		// gathers.
		realtimePmTaskRunningParameterSetController.collectData();
		// Only the first model entry is saved.
		final RealtimePmTaskRunningParameter realtimePmTaskRunningParameter = realtimePmTaskRunningParameterSetController
				.getClientModel().getModel().get(0);
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(realtimePmTaskRunningParameterSetController.getClientView()
						.getWindow());
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				pmClientModule.getPmFacade().saveRealtimePmTaskRunningParameter(
						realtimePmTaskRunningParameter);
				return null;
			}

			@Override
			public void done() {
				try {
					this.get();
					// On success, the waiting dialog closes before the info message, keyed
					// "pm.save.success", is shown.
					waitingDialog.closeWaitingDialog();
					DialogUtils
							.showInfoDialog(
									realtimePmTaskRunningParameterSetController
											.getClientView().getWindow(), "pm.save.success");
				} catch (Exception ex) {
					// On failure, the error dialog is shown first and the waiting dialog is closed
					// after that call.
					DialogUtils
							.showErrorExpandDialog(
									realtimePmTaskRunningParameterSetController
											.getClientView().getWindow(), ex);
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

}
