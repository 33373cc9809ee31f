/*
 * Binds AbstractTabController to Bo, Ipv6RouteTabView and Ipv6RouteTabModel, a pairing separate
 * from Ipv6RouteController with its own view and model classes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.Ipv6RouteTabModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.Ipv6RouteTabView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class Ipv6RouteTabController extends AbstractTabController<Bo, Ipv6RouteTabView, Ipv6RouteTabModel> {

	/**
	 * Passes both classes straight to the superclass and declares no checked exception.
	 */
	public Ipv6RouteTabController(Class<Ipv6RouteTabView> viewClass, Class<Ipv6RouteTabModel> modelClass) {
		super(viewClass, modelClass);
	}
}
