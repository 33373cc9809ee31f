/*
 * Pairs OSPFAreaTypeView with the shared OSPFAreaModel under AbstractTabController, typed on the
 * generic Bo record.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.OSPFAreaModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFAreaTypeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class OSPFAreaTypeController extends AbstractTabController<Bo, OSPFAreaTypeView, OSPFAreaModel> {

	/**
	 * Only forwards the two classes; changing the model parameter here would split this tab's
	 * model type from the other OSPF area tabs.
	 */
	public OSPFAreaTypeController(Class<OSPFAreaTypeView> viewClass, Class<OSPFAreaModel> modelClass) {
		super(viewClass, modelClass);
	}

}
