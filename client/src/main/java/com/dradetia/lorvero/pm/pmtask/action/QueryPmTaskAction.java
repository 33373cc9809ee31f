/*
 * Runs the task search for the management window. The query condition is read from the window's
 * view on the event thread. The PM facade is then queried on a SwingWorker thread while a waiting
 * dialog is shown, and the returned list becomes the management model. The action is enabled for
 * any selection.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.PmTaskQueryCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.pmtask.controller.PmTaskManagementController;
import com.dradetia.lorvero.pm.pmtask.model.PmTaskManagementModel;
import com.dradetia.lorvero.pm.pmtask.view.PmTaskManagementView;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

public class QueryPmTaskAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 4349614822733101901L;

	public QueryPmTaskAction(String actionId) {
		super(Boolean.valueOf(true), actionId, null, null, null);
		this.putValue("Name", "pm.pmtask.query");
	}

	public QueryPmTaskAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The module is looked up by its class here, while the other task actions use the name
		// string.
		final PmClientModule pmClientModule = ClientContext.getModuleManager().getModule(PmClientModule.class);
		final PmTaskManagementController pmTaskManagementController =
				pmClientModule.getController(PmTaskManagementModel.class, PmTaskManagementView.class, PmTaskManagementController.class);
		// The condition is read on the event thread before the worker starts, and the background
		// query uses that same object.
		final PmTaskQueryCondition pmTaskQueryCondition = pmTaskManagementController.getClientView().getPmTaskQueryCondition();
		final WaitingDialog waitingDialog =
				DialogUtils.showWaitingDialog(pmTaskManagementController.getClientView().getWindow());
		new SwingWorker<List<PmTask>, Void>() {

			@Override
			protected List<PmTask> doInBackground() throws Exception {
				return pmClientModule.getPmFacade().getHistoryPmTasks(pmTaskQueryCondition);
			}

			@Override
			protected void done() {
				try {
					List<PmTask> pmTasks = get();
					// Replaces the whole model with the result list; on failure the model is not
					// touched, so the previous rows stay.
					pmTaskManagementController.getClientModel().setModel(pmTasks);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
				} finally {
					// Closing in finally removes the waiting dialog after both success and
					// failure, and after the error dialog call.
					waitingDialog.closeWaitingDialog();
				}
			}

		}.execute();
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		return true;
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		return true;
	}

}
