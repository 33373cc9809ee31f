/*
 * Applies the NE filter dialog: it copies the dialog input into the model, passes the model's
 * condition list to the controller's setFilterConditions, and then disposes the dialog.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeFilterController;
import com.dradetia.lorvero.eqm.model.NeFilterModel;
import com.dradetia.lorvero.eqm.view.NeFilterView;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeFilterCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.event.ActionEvent;
import java.util.List;

public class ApplyNeFilterConditionAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 5296416489020977410L;

	public ApplyNeFilterConditionAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		final NeFilterController neFilterController = eqmClientModule.getController(NeFilterModel.class, NeFilterView.class,
				NeFilterController.class);
		// Collecting first means the list read on the next line holds the current dialog input;
		// that same list object is then handed to setFilterConditions.
		neFilterController.collectData();
		List<NeFilterCondition> neFilterConditions = neFilterController.getClientModel().getModel();
		neFilterController.setFilterConditions(neFilterConditions);
		// Disposed only after the conditions are set, so they are stored before the dialog goes
		// away.
		neFilterController.getClientView().dispose();
	}
}
