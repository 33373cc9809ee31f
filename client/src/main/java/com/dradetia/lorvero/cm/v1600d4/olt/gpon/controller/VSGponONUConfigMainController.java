/*
 * Sets up a data-navigation controller over Bo for VSGponONUConfigMainView and
 * VSGponONUConfigMainModel, overriding only the tab hook.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.VSGponONUConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.VSGponONUConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class VSGponONUConfigMainController extends DataNavigationController<Bo, VSGponONUConfigMainView, VSGponONUConfigMainModel>{

	public VSGponONUConfigMainController(Class<VSGponONUConfigMainView> viewClass,
			Class<VSGponONUConfigMainModel> modelClass) {
		super(viewClass, modelClass);
	}

	/**
	 * Overrides the superclass tab hook with a fixed answer that does not consult the client
	 * model.
	 */
	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		// Null is handed back rather than an empty list, so this controller contributes no tab
		// controllers of its own.
		return null;
	}

}
