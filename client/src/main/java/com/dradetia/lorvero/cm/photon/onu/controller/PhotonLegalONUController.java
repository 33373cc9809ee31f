/*
 * Tab controller typed over PhotonONUInfo rows, pairing OnuInfoListView with PhotonLegalONUModel
 * and adding nothing to AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PhotonLegalONUModel;
import com.dradetia.lorvero.cm.photon.onu.view.OnuInfoListView;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonLegalONUController extends AbstractTabController<PhotonONUInfo, OnuInfoListView, PhotonLegalONUModel> {

	/**
	 * Construction is delegated whole to the base class, and any DradetiaException it throws
	 * reaches the caller.
	 */
	public PhotonLegalONUController(Class<OnuInfoListView> v,Class<PhotonLegalONUModel> m) throws DradetiaException {
		super(v,m);
	}

}
