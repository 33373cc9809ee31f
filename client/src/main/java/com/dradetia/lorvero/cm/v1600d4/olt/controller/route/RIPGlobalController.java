/*
 * Binds AbstractTabController to Bo, RIPGlobalView and RIPGlobalModel. RIPGlobalModel is also the
 * model class named by the other RIP tab controllers here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.RIPGlobalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RIPGlobalView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class RIPGlobalController extends AbstractTabController<Bo, RIPGlobalView, RIPGlobalModel> {

	/**
	 * Passes both classes unchanged to the superclass.
	 */
	public RIPGlobalController(Class<RIPGlobalView> viewClass, Class<RIPGlobalModel> modelClass) {
		super(viewClass, modelClass);
	}

}
