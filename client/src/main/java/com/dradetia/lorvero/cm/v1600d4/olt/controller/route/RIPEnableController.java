/*
 * Pairs RIPEnableView with RIPGlobalModel under AbstractTabController typed on Bo. The RIP global,
 * redistribute and route controllers name the same model class.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.RIPGlobalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RIPEnableView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class RIPEnableController extends AbstractTabController<Bo, RIPEnableView, RIPGlobalModel> {

	public RIPEnableController(Class<RIPEnableView> viewClass, Class<RIPGlobalModel> modelClass) {
		super(viewClass, modelClass);
	}

}
