/*
 * Navigation controller for the other-config tree, connecting OtherConfigMainView to
 * OtherConfigMainModel through DataNavigationController.
 */
package com.dradetia.lorvero.cm.other.edfa.controller;

import com.dradetia.lorvero.cm.other.edfa.mode.OtherConfigMainModel;
import com.dradetia.lorvero.cm.other.edfa.view.OtherConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class OtherConfigMainController extends DataNavigationController<Bo, OtherConfigMainView, OtherConfigMainModel> {
	/**
	 * Unlike the tab controllers, this constructor declares no checked exception.
	 */
	public OtherConfigMainController(Class<OtherConfigMainView> viewCls, Class<OtherConfigMainModel> modelCls) {
		super(viewCls, modelCls);
	}

	@Override
	protected List<AbstractTabController<Bo,AbstractTabView<Bo>,AbstractTabModel<Bo>>> getTabs() {
		// Returns null instead of a list; the per-node tab controllers are put into the model's
		// tab map by OtherConfigMainModel.
		return null;
	}
}
