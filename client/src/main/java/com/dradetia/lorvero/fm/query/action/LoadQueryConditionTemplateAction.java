/*
 * Fills the query window's template list with the saved query conditions that match the window's
 * current condition type. The type is read on the event thread before the worker starts, so the
 * background call uses the type as it was when the action fired. doInBackground fetches the
 * conditions through the facade. done then runs back on the event thread and either hands them to
 * the view or shows the failure in an error dialog on the main frame.
 */
package com.dradetia.lorvero.fm.query.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.controller.FmQueryController;
import com.dradetia.lorvero.fm.query.model.FmQueryModel;
import com.dradetia.lorvero.fm.query.view.FmQueryView;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

public class LoadQueryConditionTemplateAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 2954272000423549015L;

	public LoadQueryConditionTemplateAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final FmClientModule fmClientModule = (FmClientModule) ClientContext
				.getModuleManager().getModule("fm");
		final FmQueryController fmQueryController = fmClientModule
				.getController(FmQueryModel.class, FmQueryView.class,
						FmQueryController.class);
		final QueryConditionType queryConditionType = fmQueryController
				.getClientView().getQueryConditionType();
		SwingWorker<List<AbstractQueryCondition>, Void> swingWorker = new SwingWorker<List<AbstractQueryCondition>, Void>() {

			@Override
			protected List<AbstractQueryCondition> doInBackground()
					throws Exception {

				List<AbstractQueryCondition> queryConditions = fmClientModule
						.getFmFacade().getQueryConditions(queryConditionType,
								AbstractQueryCondition.class);

				return queryConditions;
			}

			@Override
			public void done() {
				try {
					// get rethrows a background failure as ExecutionException, which the catch
					// below turns into the error dialog.
					List<AbstractQueryCondition> queryConditions = get();
					// The list is handed to the view exactly as the facade returned it; nothing is
					// filtered here.
					fmQueryController.getClientView()
							.setQueryConditions(queryConditions);
				} catch (Exception ex) {
					// 弹出出错对话框
					DialogUtils.showErrorExpandDialog(ClientContext
							.getMainFrame(), ex);
				}
			}
		};
		swingWorker.execute();
	}
}
