/*
 * Supplies the data navigation framework with its view and model classes and, per navigation node
 * key, returns the first tab controller registered in the model's tab map, or null when that key
 * has none.
 */
package com.dradetia.lorvero.cm.photon.olt.controller;

import com.dradetia.lorvero.cm.photon.olt.mode.PhotonOLTConfigMainModel;
import com.dradetia.lorvero.cm.photon.olt.view.PhotonOLTConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Navigation controller for the OLT config frame; tabs are looked up per node key in the model's
 * tab map.
 */
public class PhotonOLTConfigMainController extends
		DataNavigationController<Bo, PhotonOLTConfigMainView, PhotonOLTConfigMainModel> {

	public PhotonOLTConfigMainController(Class<PhotonOLTConfigMainView> viewClass,
			Class<PhotonOLTConfigMainModel> modelClass) {
		super(viewClass, modelClass);
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		// No fixed tab list is supplied here.
		return null;
	}

	@SuppressWarnings("unchecked")
	public AbstractTabController<?, ?, ?> getCurrentNodeController(String nodeKey) {
		// The cast assumes this controller's model is a PhotonOLTConfigMainModel.
		List<AbstractTabController<?, ?, ?>> list = getClientModel().getTabMap().get(
				nodeKey);
		// CollectionUtils.isEmpty treats a null list the same as an empty one, so a key missing
		// from the map returns null.
		if (CollectionUtils.isEmpty(list)) {
			return null;
		} else {
			// Only the first controller registered for the node is returned; any later entries are
			// ignored.
			return list.get(0);
		}
	}

}
