/*
 * Opens the dialog for saving the current query conditions as a named template. It gets the query
 * controller and the template controller from the fm module, collects the query view into its
 * model, passes that model's list to the template model, and then opens the template controller as
 * a dialog, whose save action reads the list back from the template model.
 */
package com.dradetia.lorvero.fm.query.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.controller.FmQueryController;
import com.dradetia.lorvero.fm.query.controller.NewQueryConditionTemplateController;
import com.dradetia.lorvero.fm.query.model.FmQueryModel;
import com.dradetia.lorvero.fm.query.model.NewQueryConditionTemplateModel;
import com.dradetia.lorvero.fm.query.view.FmQueryView;
import com.dradetia.lorvero.fm.query.view.NewQueryConditionTemplateView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;

public class NewAlarmQueryConditionTemplateViewAction extends
		DradetiaAbstractAction {
	private static final long serialVersionUID = 5822000052612284435L;

	public NewAlarmQueryConditionTemplateViewAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The module registered under "fm" is cast to FmClientModule, so a module of any other
		// type there makes the cast throw.
		final FmClientModule fmClientModule = (FmClientModule) ClientContext
				.getModuleManager().getModule("fm");
		final FmQueryController fmQueryController = fmClientModule
				.getController(FmQueryModel.class, FmQueryView.class,
						FmQueryController.class);
		final NewQueryConditionTemplateController newQueryConditionTemplateController = fmClientModule
				.getController(NewQueryConditionTemplateModel.class,
						NewQueryConditionTemplateView.class,
						NewQueryConditionTemplateController.class);
		// The query view is collected first, so the template dialog gets the conditions currently
		// entered.
		fmQueryController.collectData();
		// The template model must hold the query conditions before the dialog opens, because the
		// save action reads them from that model.
		final WindowManager windowManager = ClientContext.getWindowManager();
		// The list returned by the query model is passed on without cloning here; the save action
		// clones it before it clears the id and sets the name.
		newQueryConditionTemplateController
				.getClientModel()
				.setModel(fmQueryController.getClientModel()
						.getModel());
		windowManager.openAsDialog(newQueryConditionTemplateController);
	}
}
