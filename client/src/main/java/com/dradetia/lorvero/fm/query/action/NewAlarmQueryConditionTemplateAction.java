/*
 * Saves the condition from the new-template dialog as a new named template and adds it to the
 * query window. The list returned by BoUtils.clone, not the model's list, is edited: its first
 * element gets a null id and the name typed in the dialog. A SwingWorker saves that element
 * through the facade. done then adds the saved condition to the query window's templates and
 * disposes the dialog, or shows the error and leaves the dialog open.
 */
package com.dradetia.lorvero.fm.query.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.controller.FmQueryController;
import com.dradetia.lorvero.fm.query.controller.NewQueryConditionTemplateController;
import com.dradetia.lorvero.fm.query.model.FmQueryModel;
import com.dradetia.lorvero.fm.query.model.NewQueryConditionTemplateModel;
import com.dradetia.lorvero.fm.query.view.FmQueryView;
import com.dradetia.lorvero.fm.query.view.NewQueryConditionTemplateView;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.BoUtils;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

public class NewAlarmQueryConditionTemplateAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 7084322698110655126L;

	public NewAlarmQueryConditionTemplateAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final FmClientModule fmClientModule = (FmClientModule) ClientContext
				.getModuleManager().getModule("fm");
		final NewQueryConditionTemplateController newQueryConditionTemplateController = fmClientModule
				.getController(NewQueryConditionTemplateModel.class,
						NewQueryConditionTemplateView.class,
						NewQueryConditionTemplateController.class);
		List<AbstractQueryCondition> queryConditions = newQueryConditionTemplateController
				.getClientModel().getModel();
		if (CollectionUtils.isEmpty(queryConditions)) {
			return;
		}
		final List<AbstractQueryCondition> copyQueryConditions = (List<AbstractQueryCondition>) BoUtils
				.clone(queryConditions);
		final AbstractQueryCondition copyQueryCondition = copyQueryConditions
				.get(0);
		// Only index 0 is renamed and saved; any further conditions in the model are not sent.
		copyQueryCondition.setId(null);
		copyQueryCondition.setName(newQueryConditionTemplateController
				.getClientView().getAlarmQueryTemplateName());
		SwingWorker<List<AbstractQueryCondition>, Void> swingWorker = new SwingWorker<List<AbstractQueryCondition>, Void>() {

			@Override
			protected List<AbstractQueryCondition> doInBackground()
					throws Exception {

				// Arrays.asList wraps the single edited condition, so exactly one condition goes
				// to saveQueryConditions.
				return fmClientModule.getFmFacade().saveQueryConditions(
						Arrays.asList(copyQueryCondition));
			}

			@Override
			public void done() {
				try {
					List<AbstractQueryCondition> queryConditions = get();
					final FmQueryController fmQueryController = fmClientModule
							.getController(FmQueryModel.class,
									FmQueryView.class, FmQueryController.class);
					// The condition added is the one the save returned, not the local copy. If the
					// save returns an empty list, get(0) throws and the catch reports it, so the
					// dialog stays open.
					fmQueryController.getClientView()
							.addQueryConditionTemplate(queryConditions.get(0));
					newQueryConditionTemplateController
							.getClientView().dispose();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(null, ex);
					return;
				}
			}
		};
		swingWorker.execute();
	}
}
