/*
 * Pairs RIPRedistributeView with the shared RIPGlobalModel under AbstractTabController typed on
 * Bo, so this tab has no model class of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.RIPGlobalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RIPRedistributeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class RIPRedistributeController extends AbstractTabController<Bo, RIPRedistributeView, RIPGlobalModel> {

	/**
	 * Only forwards the two classes; no checked exception is declared.
	 */
	public RIPRedistributeController(Class<RIPRedistributeView> viewClass, Class<RIPGlobalModel> modelClass) {
		super(viewClass, modelClass);
	}

}
