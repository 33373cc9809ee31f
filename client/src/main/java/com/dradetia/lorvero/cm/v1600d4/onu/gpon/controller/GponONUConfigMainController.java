package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.GponONUConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.GponONUConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

/**
 * ONU 管理的主控制器
 *
 */
public class GponONUConfigMainController extends DataNavigationController<Bo, GponONUConfigMainView, GponONUConfigMainModel> {

	/**
	 * Root controller for ONU configuration. Both class arguments go unchanged to
	 * DataNavigationController, and unlike the tab controllers here, this constructor declares no
	 * checked DradetiaException.
	 */
	public GponONUConfigMainController(Class<GponONUConfigMainView> iClass, Class<GponONUConfigMainModel> mClass) {
		super(iClass, mClass);
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		
		return null;
	}

}
