/*
 * Ties ModifyPmTaskView to PmTaskModel for PmTask by passing both classes to
 * AbstractClientController, and adds nothing beyond that constructor.
 */
package com.dradetia.lorvero.pm.pmtask.controller;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.pm.pmtask.model.PmTaskModel;
import com.dradetia.lorvero.pm.pmtask.view.ModifyPmTaskView;

public class ModifyPmTaskController extends AbstractClientController<PmTask, ModifyPmTaskView, PmTaskModel> {

	public ModifyPmTaskController(Class<ModifyPmTaskView> viewClass,
			Class<PmTaskModel> modelClass) {
		super(viewClass, modelClass);
	}

}
