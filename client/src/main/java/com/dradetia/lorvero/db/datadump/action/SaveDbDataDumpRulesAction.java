/*
 * Saves the data dump rules shown in the rule view through the data dump facade, then closes that
 * view. The controller is fetched from the db module and collectData is called before its model is
 * read. An empty or null rule list returns early, so nothing is sent and the view stays open.
 */
package com.dradetia.lorvero.db.datadump.action;

import com.dradetia.lorvero.db.DbClientModule;
import com.dradetia.lorvero.db.datadump.controller.DbDataDumpController;
import com.dradetia.lorvero.db.datadump.model.DbDataDumpModel;
import com.dradetia.lorvero.db.datadump.view.DbDataDumpView;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.db.DbDataDumpFacade;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SaveDbDataDumpRulesAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 9211566419913945072L;

	public SaveDbDataDumpRulesAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		DbClientModule cmClientModule = ClientContext.getModuleManager()
				.getModule(DbClientModule.class);
		DbDataDumpController dbDataDumpController = cmClientModule.getController(
				DbDataDumpModel.class, DbDataDumpView.class, DbDataDumpController.class);
		// collectData runs before getModel, so the list read next reflects the view as it is now.
		dbDataDumpController.collectData();
		List<DbDataDumpRule> dbDataDumpRules = dbDataDumpController.getClientModel().getModel();
		// CollectionUtils.isEmpty treats null and an empty list alike, so neither reaches the
		// facade.
		if (CollectionUtils.isEmpty(dbDataDumpRules)) {
			return;
		}
		DbDataDumpFacade dbDataDumpFacade = FacadeProxyFactory.getFacade(DbDataDumpFacade.class);
		// All rules go to the server in one call, as an array; toArray with a zero-length array
		// makes a new one sized to the list.
		dbDataDumpFacade.updateDbDataDumpRules(dbDataDumpRules.toArray(new DbDataDumpRule[0]));
		// The view is disposed only after the update call returns; if that call throws, the view
		// stays open.
		dbDataDumpController.getClientView().dispose();
	}

}
