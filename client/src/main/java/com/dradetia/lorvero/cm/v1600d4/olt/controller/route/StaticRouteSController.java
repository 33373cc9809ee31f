/*
 * Binds AbstractTabController to the StaticRoute record type with StaticRouteView and StaticModel,
 * a different view and model pair from StaticRouteController's.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.StaticModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.StaticRouteView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class StaticRouteSController extends AbstractTabController<StaticRoute, StaticRouteView, StaticModel> {

	/**
	 * Forwards both classes unchanged to the superclass.
	 */
	public StaticRouteSController(Class<StaticRouteView> viewClass, Class<StaticModel> modelClass) {
		super(viewClass, modelClass);
	}

}
