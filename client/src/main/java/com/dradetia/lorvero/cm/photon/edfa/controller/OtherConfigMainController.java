/*
 * Controls the navigation screen that shows PhotonEdfaConfigMainView with OtherConfigMainModel.
 * The tree nodes and the tab controllers for each node come from OtherConfigMainModel, which
 * stores them in its tab map under each node key.
 */
package com.dradetia.lorvero.cm.photon.edfa.controller;

import com.dradetia.lorvero.cm.photon.edfa.mode.OtherConfigMainModel;
import com.dradetia.lorvero.cm.photon.edfa.view.PhotonEdfaConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class OtherConfigMainController
		extends
		DataNavigationController<Bo, PhotonEdfaConfigMainView, OtherConfigMainModel> {
	
	/**
	 * Unlike the tab controllers in this package, this constructor declares no checked exception.
	 */
	public OtherConfigMainController(Class<PhotonEdfaConfigMainView> viewClass,
			Class<OtherConfigMainModel> modelClass) {
		super(viewClass, modelClass);
	}

	/**
	 * Returns null rather than a list. In this package the per-node tab controllers are built by
	 * OtherConfigMainModel instead.
	 */
	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}

}
