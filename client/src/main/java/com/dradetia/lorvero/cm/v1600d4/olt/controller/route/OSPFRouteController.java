/*
 * Pairs OSPFRouteView with OSPFAreaModel under AbstractTabController typed on Bo. The OSPF area,
 * area-summary and area-type controllers name the same model class.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.OSPFAreaModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFRouteView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class OSPFRouteController extends AbstractTabController<Bo, OSPFRouteView, OSPFAreaModel> {

	public OSPFRouteController(Class<OSPFRouteView> viewClass, Class<OSPFAreaModel> modelClass) {
		super(viewClass, modelClass);
	}

}
