/*
 * Navigation controller for the main device screen that loads the selected objects into its model
 * and rebuilds the navigation.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.V1600D4MainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class V1600D4MainController extends DataNavigationController<Bo, V1600D4MainView, V1600D4MainModel>{

	public V1600D4MainController(
			Class<V1600D4MainView> viewClass,
			Class<V1600D4MainModel> clientModelCls) {
		super(viewClass, clientModelCls);
	}

	/**
	 * Supplies no tab list and returns null.
	 */
	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}

	/**
	 * Stores the selected objects first, then resets the view's navigation before the model
	 * refreshes it, and returns true for any input, including none.
	 */
	@Override
	public boolean initData(Object... objects) {
		clientModel.setSelectedObjects(objects);
		
		clientView.resetNavigation();
		clientModel.refreshNavigation();
		return true;
	}
	
}
