/*
 * Controller for the data dump rule view, typed on the rule, its view and its model; all behaviour
 * comes from AbstractClientController.
 */
package com.dradetia.lorvero.db.datadump.controller;

import com.dradetia.lorvero.db.datadump.model.DbDataDumpModel;
import com.dradetia.lorvero.db.datadump.view.DbDataDumpView;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class DbDataDumpController extends AbstractClientController<DbDataDumpRule, DbDataDumpView, DbDataDumpModel> {

	/**
	 * The view and model classes are handed to the base class, which uses them to build the pair.
	 */
	public DbDataDumpController(Class<DbDataDumpView> viewClass, Class<DbDataDumpModel> modelClass) {
		super(viewClass, modelClass);
	}

}
