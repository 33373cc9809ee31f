/*
 * Top-level data-navigation controller for the OLT client screen, working on Bo objects with
 * OltMainView and OltMainModel. The framework builds the view and model from the classes given to
 * the constructor. Opening the screen then goes through initData, which drives both halves in a
 * fixed order.
 */
package com.dradetia.lorvero.cm.olt.controller;

import com.dradetia.lorvero.cm.olt.model.OltMainModel;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

/**
 * 网管客户端主控制器
 *
 */
public class OltMainController extends
		DataNavigationController<Bo, OltMainView, OltMainModel> {

	public OltMainController(Class<OltMainView> viewClass,
			Class<OltMainModel> modelClass) {
		super(viewClass, modelClass);
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}

	/**
	 * Stores the given arguments as the model's selected objects, clears the view's navigation,
	 * then has the model refresh it. It returns true in every case, whatever the arguments.
	 */
	@Override
	public boolean initData(Object... arguments) {
		clientModel.setSelectedObjects(arguments);
		clientView.resetNavigation();
		clientModel.refreshNavigation();
		return true;
	}

}
