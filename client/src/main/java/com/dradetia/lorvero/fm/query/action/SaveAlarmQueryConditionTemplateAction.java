/*
 * Saves the fm query conditions entered in the query view back to the server. The conditions are
 * collected from the view on the event thread. A waiting dialog is shown over the query window,
 * and the conditions are sent through the fm facade on a SwingWorker background thread. When the
 * worker finishes, any failure is shown in an error dialog and the waiting dialog is closed either
 * way.
 */
package com.dradetia.lorvero.fm.query.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.controller.FmQueryController;
import com.dradetia.lorvero.fm.query.model.FmQueryModel;
import com.dradetia.lorvero.fm.query.view.FmQueryView;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

public class SaveAlarmQueryConditionTemplateAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -8419420259552775979L;

	public SaveAlarmQueryConditionTemplateAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		final FmClientModule fmClientModule = (FmClientModule) ClientContext.getModuleManager().getModule("fm");
		final FmQueryController fmQueryController = fmClientModule.getController(FmQueryModel.class, FmQueryView.class,
				FmQueryController.class);

		List<AbstractQueryCondition> queryConditions = fmQueryController.getClientView().collectData();
		// If the view returns null or an empty list, nothing is sent and no waiting dialog
		// appears.
		if (CollectionUtils.isEmpty(queryConditions)) {
			return;
		}

		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(fmQueryController.getClientView().getWindow());
		// The worker's result type is not used, because doInBackground returns null. Only a thrown
		// exception carries information back to done().
		new SwingWorker<AbstractQueryCondition, Void>() {

			@Override
			protected AbstractQueryCondition doInBackground() throws Exception {
				fmClientModule.getFmFacade().updateQueryConditions(queryConditions);
				return null;
			}

			@Override
			public void done() {
				// get() rethrows any exception from doInBackground wrapped in an
				// ExecutionException, so a server failure reaches the error dialog here on the
				// event thread.
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(null, ex);
				} finally {
					// Because this runs in finally, the waiting dialog is closed after both
					// success and failure.
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();

	}

}
