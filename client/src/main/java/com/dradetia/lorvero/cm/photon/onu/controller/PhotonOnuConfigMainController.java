/*
 * Navigation controller for the ONU configuration main page. It is typed to
 * PhotonOnuConfigMainView and PhotonOnuConfigMainModel over plain business objects, and all of its
 * behaviour comes from DataNavigationController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PhotonOnuConfigMainModel;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonOnuConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

 public class PhotonOnuConfigMainController extends DataNavigationController<Bo, PhotonOnuConfigMainView,PhotonOnuConfigMainModel> {
	
	/**
	 * The view and model classes are passed unchanged to the base constructor, so callers supply
	 * the two classes named in the type parameters.
	 */
	public PhotonOnuConfigMainController(Class<PhotonOnuConfigMainView> viewClazz, Class<PhotonOnuConfigMainModel> modelClazz) {
		super(viewClazz, modelClazz);
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}



	
}
