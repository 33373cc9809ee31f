/*
 * Ties the system configuration main view and model into the data-navigation framework. It
 * forwards both classes to the base constructor and answers the tab request with null instead of a
 * list of tab controllers.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.system;

import com.dradetia.lorvero.cm.photon.olt.mode.system.PhotonSysCfgMainModel;
import com.dradetia.lorvero.cm.photon.olt.view.system.PhotonSysCfgMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class PhotonSysCfgMainController extends
		DataNavigationController<Bo, PhotonSysCfgMainView, PhotonSysCfgMainModel> {

	/**
	 * Takes the view and model classes and hands them unchanged to DataNavigationController.
	 */
	public PhotonSysCfgMainController(Class<PhotonSysCfgMainView> viewClass,
			Class<PhotonSysCfgMainModel> modelClass) {
		super(viewClass, modelClass);
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}
}
