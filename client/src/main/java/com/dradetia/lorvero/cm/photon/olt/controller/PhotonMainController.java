/*
 * Navigation controller that pairs PhotonMainView with PhotonMainModel. It supplies no tab list.
 * Its initData stores the given objects in the model, resets the view's navigation and then
 * refreshes navigation from the model.
 */
package com.dradetia.lorvero.cm.photon.olt.controller;

import com.dradetia.lorvero.cm.photon.olt.mode.PhotonMainModel;
import com.dradetia.lorvero.cm.photon.olt.view.PhotonMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class PhotonMainController extends DataNavigationController<Bo, PhotonMainView, PhotonMainModel> {

	public PhotonMainController(Class<PhotonMainView> viewClass, Class<PhotonMainModel> modelClass) {
		super(viewClass, modelClass);
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}

	@Override
	public boolean initData(Object... objects) {

		// The objects are stored before the reset and refresh, so the refresh uses this call's
		// selection; a call with no arguments stores an empty array.
		clientModel.setSelectedObjects(objects);

		clientView.resetNavigation();

		clientModel.refreshNavigation();

		// Success is reported unconditionally, since none of the steps signals failure.
		return true;

	}

}
