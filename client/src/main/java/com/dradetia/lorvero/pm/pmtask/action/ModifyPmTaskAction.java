/*
 * Saves the edits of one task from the modify view. The action reads the task back from that view
 * and sends it to the PM facade on a SwingWorker thread while a waiting dialog is shown. It closes
 * the view only after the update succeeds. Both enablement checks accept only a selection of
 * exactly one task that is not finished.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.pmtask.controller.ModifyPmTaskController;
import com.dradetia.lorvero.pm.pmtask.model.PmTaskModel;
import com.dradetia.lorvero.pm.pmtask.view.ModifyPmTaskView;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

public class ModifyPmTaskAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 4349614822733101901L;

	/**
	 * Passes isMultiple as true with no preset selection or parameters, and stores the label under
	 * Swing's Action.NAME key, the same value the open-modify action uses.
	 */
	public ModifyPmTaskAction(String actionId) {
		super(Boolean.valueOf(true), actionId, null, null, null);
		this.putValue("Name", "pm.pmtask.modify");
	}

	public ModifyPmTaskAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
		final PmFacade pmFacade = pmClientModule.getPmFacade();
		final ModifyPmTaskController modifyPmTaskController =
				pmClientModule.getController(PmTaskModel.class, ModifyPmTaskView.class, ModifyPmTaskController.class);
		// The task comes from the view's collected data, not from the table selection, so it
		// carries what the user typed; only the first element is sent.
		List<PmTask> pmTasks = modifyPmTaskController.getClientView().collectData();
		final PmTask pmTask = pmTasks.get(0);
		// The dialog is shown on the event thread before the worker starts, and it is closed in
		// done, which Swing also runs on the event thread.
		final WaitingDialog waitingDialog =
				DialogUtils.showWaitingDialog(modifyPmTaskController.getClientView().getWindow());
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread so the update call does not block the UI; an exception
				// thrown here reaches done through get().
				pmFacade.updateHistoryPmTask(pmTask);
				return null;
			}

			@Override
			public void done() {
				// The waiting dialog closes on every outcome. The view is disposed only when the
				// update succeeded; otherwise the error is shown and the edits stay open.
				waitingDialog.closeWaitingDialog();
				try {
					get();
					modifyPmTaskController.getClientView().dispose();
				} catch (Exception e1) {
					DialogUtils.showErrorExpandDialog(modifyPmTaskController.getClientView().getWindow(), e1);
				}
			}
		}.execute();
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		// Assumes the provider is a task table; a selection of zero rows, or of two or more,
		// disables the action.
		DradetiaTTable<PmTask> pmTaskTable = (DradetiaTTable<PmTask>) instanceProvider;
		List<PmTask> pmTasks = pmTaskTable.getSelectRowDatas();
		if (CollectionUtils.isEmpty(pmTasks) || pmTasks.size() > 1) {
			return false;
		} else {
			PmTask pmTask = pmTaskTable.getSelectRowDatas().get(0);
			// With exactly one row selected, the action is enabled only while that task is
			// unfinished; for example, one finished task gives false.
			if (!pmTask.isFinished()) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		if (selectedObjects == null || selectedObjects.length != 1) {
			return false;
		} else {
			PmTask pmTask = (PmTask) selectedObjects[0];
			if (!pmTask.isFinished()) {
				return true;
			} else {
				return false;
			}
		}
	}

}
