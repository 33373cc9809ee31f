/*
 * Tab controller typed over PhotonONUInfo, pairing PhotonONUDetailView with PhotonONUDetailModel
 * and adding nothing to AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PhotonONUDetailModel;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUDetailView;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonONUDetailController extends AbstractTabController<PhotonONUInfo, PhotonONUDetailView, PhotonONUDetailModel> {

	/**
	 * Construction is delegated whole to the base class, and any DradetiaException it throws
	 * reaches the caller.
	 */
	public PhotonONUDetailController(Class<PhotonONUDetailView> v,Class<PhotonONUDetailModel> m) throws DradetiaException {
		super(v,m);
	}

}
