/*
 * Binds a view class and a model class to the DataNavigationController base for Bo data, and
 * supplies no tab controllers of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.model.ONUConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.ONUConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class ONUConfigMainController extends DataNavigationController<Bo, ONUConfigMainView, ONUConfigMainModel> {

	/**
	 * Both classes are handed unchanged to the base constructor.
	 */
	public ONUConfigMainController(Class<ONUConfigMainView> viewClass, Class<ONUConfigMainModel> modelClass) {
		super(viewClass, modelClass);
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs(){
		// Returns null rather than an empty list, so the base class gets no tab list from this
		// controller.
		return null;
	}
	
}
