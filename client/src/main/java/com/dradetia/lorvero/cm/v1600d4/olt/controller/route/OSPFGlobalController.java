/*
 * Binds AbstractTabController to the OSPFGlobalInfo record type with OSPFGlobalView and
 * OSPFGlobalModel, so the tab's record type is narrower than the generic Bo.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.OSPFGlobalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFGlobalView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFGlobalInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class OSPFGlobalController extends AbstractTabController<OSPFGlobalInfo, OSPFGlobalView, OSPFGlobalModel> {

	/**
	 * Forwards both classes unchanged to the superclass.
	 */
	public OSPFGlobalController(Class<OSPFGlobalView> viewClass, Class<OSPFGlobalModel> modelClass) {
		super(viewClass, modelClass);
	}

}
