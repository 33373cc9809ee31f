/*
 * Binds StaticRouteCfgView and StaticRouteModel to AbstractClientController, typed on StaticRoute.
 * That base comes from the framework's module package, not the navigator tab base the other
 * controllers here use.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.StaticRouteModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.StaticRouteCfgView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class StaticRouteController extends AbstractClientController<StaticRoute, StaticRouteCfgView, StaticRouteModel> {

	public StaticRouteController(Class<StaticRouteCfgView> viewClass, Class<StaticRouteModel> modelClass) {
		super(viewClass, modelClass);
	}

}
