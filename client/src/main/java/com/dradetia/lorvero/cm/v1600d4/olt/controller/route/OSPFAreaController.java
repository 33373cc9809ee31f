/*
 * Binds AbstractTabController to Bo, OSPFAreaView and OSPFAreaModel. The same model class also
 * backs the area-summary, area-type and route controllers in this package.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.OSPFAreaModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFAreaView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class OSPFAreaController extends AbstractTabController<Bo, OSPFAreaView, OSPFAreaModel> {


	public OSPFAreaController(Class<OSPFAreaView> viewClass, Class<OSPFAreaModel> modelClass) {
		super(viewClass, modelClass);
	}
}
