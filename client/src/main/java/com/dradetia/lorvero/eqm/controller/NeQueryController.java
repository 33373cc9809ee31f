/*
 * Query controller for network elements that relies wholly on the framework's base query
 * controller, fixing its element, view and model types.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.model.NeQueryModel;
import com.dradetia.lorvero.eqm.view.NeQueryView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.component.query.BaseQueryController;

public class NeQueryController extends BaseQueryController<NetworkElement, NeQueryView, NeQueryModel> {

	public NeQueryController(Class viewClass, Class modelClass) {
		super(viewClass, modelClass);
	}
}
