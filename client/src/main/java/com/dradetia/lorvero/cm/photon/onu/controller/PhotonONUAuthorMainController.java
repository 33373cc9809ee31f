/*
 * Navigation controller behind the window opened by OpenPhotonONUAuthorMainAction, typed over Bo
 * with PhotonONUAuthorMainView and PhotonONUAuthorMainModel. That action sets the OLT on its
 * model, opens it as a frame and then calls initData.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PhotonONUAuthorMainModel;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUAuthorMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class PhotonONUAuthorMainController  extends DataNavigationController<Bo, PhotonONUAuthorMainView, PhotonONUAuthorMainModel> {

	/**
	 * Unlike the tab controllers, this constructor declares no checked exception.
	 */
	public PhotonONUAuthorMainController(Class<PhotonONUAuthorMainView> viewClass,
			Class<PhotonONUAuthorMainModel> modelClass) {
		super(viewClass, modelClass);
		
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}

}
