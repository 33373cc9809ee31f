/*
 * Model for the running-parameter setting screen; init ignores its parameters, so all behaviour
 * comes from the base model.
 */
package com.dradetia.lorvero.pm.realtime.model;

import com.dradetia.lorvero.framework.bo.pm.RealtimePmTaskRunningParameter;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

@SuppressWarnings("rawtypes")
public class RealtimePmTaskRunningParameterSetModel extends AbstractClientModel<RealtimePmTaskRunningParameter> {

	@Override
	public void init(Object... parameters) {
		
	}

}
