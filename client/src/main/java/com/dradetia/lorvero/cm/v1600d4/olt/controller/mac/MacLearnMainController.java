/*
 * Unlike the tab controllers in this document, this class extends DataNavigationController for the
 * MAC learning view and model; its constructor declares no checked exception, and its tab list
 * hook yields null instead of any controllers.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.mac;

import com.dradetia.lorvero.cm.v1600d4.olt.model.mac.MacLearnMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.mac.MacLearnMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class MacLearnMainController extends DataNavigationController<Bo, MacLearnMainView, MacLearnMainModel>{

	/**
	 * Passes both classes to the DataNavigationController constructor as given.
	 */
	public MacLearnMainController(Class<MacLearnMainView> viewClass,Class<MacLearnMainModel> modelClass) {
		super(viewClass, modelClass);
	}

	/**
	 * Returns null, so no tab controllers are supplied from this class.
	 */
	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}
	
}
