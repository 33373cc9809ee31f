/*
 * Pairs RIPRouteView with RIPGlobalModel under AbstractTabController typed on Bo. The RIP enable,
 * global and redistribute controllers name the same model class.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.RIPGlobalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RIPRouteView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class RIPRouteController extends AbstractTabController<Bo, RIPRouteView, RIPGlobalModel> {

	public RIPRouteController(Class<RIPRouteView> viewClass, Class<RIPGlobalModel> modelClass) {
		super(viewClass, modelClass);
	}

}
