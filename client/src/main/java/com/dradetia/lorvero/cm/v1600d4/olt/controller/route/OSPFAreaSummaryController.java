/*
 * Pairs OSPFAreaSummaryView with OSPFAreaModel, the model class shared with OSPFAreaController, so
 * this tab gets no model type of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.OSPFAreaModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFAreaSummaryView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class OSPFAreaSummaryController extends AbstractTabController<Bo, OSPFAreaSummaryView, OSPFAreaModel> {

	/**
	 * Hands both classes unchanged to AbstractTabController.
	 */
	public OSPFAreaSummaryController(Class<OSPFAreaSummaryView> viewClass, Class<OSPFAreaModel> modelClass) {
		super(viewClass, modelClass);
	}

}
