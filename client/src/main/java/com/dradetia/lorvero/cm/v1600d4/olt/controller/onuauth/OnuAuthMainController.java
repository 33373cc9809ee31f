/*
 * Navigation controller over base Bo for OnuAuthMainView and OnuAuthMainModel. Its constructor
 * forwards both class objects to DataNavigationController, and its only override, getTabs, returns
 * null rather than a list of tab controllers.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onuauth;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onuauth.OnuAuthMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuauth.OnuAuthMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class OnuAuthMainController extends DataNavigationController<Bo, OnuAuthMainView, OnuAuthMainModel>{


	
	/**
	 * Unlike the tab controllers in this package, this constructor declares no checked exception,
	 * so callers need no DradetiaException handling.
	 */
	public OnuAuthMainController(Class< OnuAuthMainView > viewClass, Class< OnuAuthMainModel > modelClass) {
		super(viewClass, modelClass);
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}

}
