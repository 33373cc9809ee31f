/*
 * Navigation controller for the ONU main frame. initData passes its parameters to the model,
 * resets the view's navigation, and then has the model refresh it. In that order the refresh runs
 * against a freshly reset view.
 */
package com.dradetia.lorvero.cm.onu.controller;

import com.dradetia.lorvero.cm.onu.model.OnuMainModel;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

/**
 * ONU主框架
 * 
 */
public class OnuMainController extends
		DataNavigationController<Bo, OnuMainView, OnuMainModel> {
	public OnuMainController(Class<OnuMainView> viewClass,
			Class<OnuMainModel> clientModelClass) {
		super(viewClass, clientModelClass);
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		// Returns null rather than a list, so this controller supplies no tab controllers.
		return null;
	}

	@Override
	public boolean initData(Object... parameters) {
		clientModel.init(parameters);
		clientView.resetNavigation();
		clientModel.refreshNavigation();
		// Returns true on every call, whatever parameters were passed.
		return true;
	}
}
