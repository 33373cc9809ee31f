/*
 * Controller for the realtime task running-parameter setting screen. It only passes the view and
 * model classes to the base controller and adds no message subscription or data handling of its
 * own.
 */
package com.dradetia.lorvero.pm.realtime.controller;

import com.dradetia.lorvero.framework.bo.pm.RealtimePmTaskRunningParameter;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.pm.realtime.model.RealtimePmTaskRunningParameterSetModel;
import com.dradetia.lorvero.pm.realtime.view.RealtimePmTaskRunningParameterSetView;

@SuppressWarnings("rawtypes")
public class RealtimePmTaskRunningParameterSetController extends
		AbstractClientController<RealtimePmTaskRunningParameter, RealtimePmTaskRunningParameterSetView, RealtimePmTaskRunningParameterSetModel> {

	@SuppressWarnings("unchecked")
	public RealtimePmTaskRunningParameterSetController(Class<RealtimePmTaskRunningParameterSetView> viewClass,
			Class<RealtimePmTaskRunningParameterSetModel> modelClass) {
		super(viewClass, modelClass);
	}

}
