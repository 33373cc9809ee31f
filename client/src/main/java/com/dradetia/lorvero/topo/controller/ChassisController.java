/*
 * Binds ChassisView and ChassisModel to the generic client controller, with Object as its first
 * type argument, and adds no behaviour of its own.
 */
package com.dradetia.lorvero.topo.controller;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.topo.model.ChassisModel;
import com.dradetia.lorvero.topo.view.ChassisView;

public class ChassisController extends AbstractClientController<Object, ChassisView, ChassisModel> {

	public ChassisController(Class<ChassisView> viewClass,
			Class<ChassisModel> modelClass) {
		super(viewClass, modelClass);
	}

}
