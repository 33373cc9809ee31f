/*
 * Deletes the query condition template collected in the alarm query window, after the user
 * confirms. actionPerformed asks for confirmation, makes the query controller collect its form
 * into the model, and stops if the model list is empty. A waiting dialog opens over the query
 * window, and a SwingWorker sends the whole list to removeQueryCondition in the background. done
 * runs on the event thread: on success it removes the first condition from the view's templates,
 * otherwise it shows the error, and in both cases it closes the waiting dialog.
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

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

public class DeleteAlarmQueryConditionTemplateAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -7051061901374632362L;

	public DeleteAlarmQueryConditionTemplateAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int result = DialogUtils.showDeleteConfirmDialog(null);
		// Any answer other than Yes, including closing the dialog, cancels the delete.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		final FmClientModule fmClientModule = (FmClientModule) ClientContext
				.getModuleManager().getModule("fm");
		final FmQueryController fmQueryController = fmClientModule
				.getController(FmQueryModel.class, FmQueryView.class,
						FmQueryController.class);
		// collectData fills the model from the form before getModel reads it.
		fmQueryController.collectData();
		final List<AbstractQueryCondition> queryConditions = fmQueryController
				.getClientModel().getModel();
		if (CollectionUtils.isEmpty(queryConditions)) {
			return;
		}

		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(fmQueryController.getClientView()
						.getWindow());

		SwingWorker<AbstractQueryCondition, Void> swingWorker = new SwingWorker<AbstractQueryCondition, Void>() {

			@Override
			protected AbstractQueryCondition doInBackground() throws Exception {
				fmClientModule.getFmFacade().removeQueryCondition(
						queryConditions);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
					fmQueryController.getClientView()
							.removeQueryConditionTemplete(queryConditions
									.get(0));
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(null, ex);
					return;
				} finally {
					// The finally block closes the waiting dialog on both paths, including after
					// the return in the catch block.
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		swingWorker.execute();
	}
}
