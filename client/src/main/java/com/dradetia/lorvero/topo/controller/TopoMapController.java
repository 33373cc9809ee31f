/*
 * Binds TopoMapView and TopoMapModel to the generic client controller. ViewPhysicalAction reaches
 * this controller's view through the topo client module.
 */
package com.dradetia.lorvero.topo.controller;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.topo.model.TopoMapModel;
import com.dradetia.lorvero.topo.view.TopoMapView;

public class TopoMapController extends AbstractClientController<Object, TopoMapView, TopoMapModel> {

	public TopoMapController(Class<TopoMapView> viewClass,
			Class<TopoMapModel> modelClass) {
		super(viewClass, modelClass);
	}

}
