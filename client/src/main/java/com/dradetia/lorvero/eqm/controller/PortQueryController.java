/*
 * Port query screen controller; it reuses the framework base query controller with network
 * elements as the row type and the port view and model.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.model.PortQueryModel;
import com.dradetia.lorvero.eqm.view.PortQueryView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.component.query.BaseQueryController;

public class PortQueryController extends BaseQueryController<NetworkElement, PortQueryView, PortQueryModel> {

	public PortQueryController(Class viewClass, Class modelClass) {
		super(viewClass, modelClass);
	}

}
