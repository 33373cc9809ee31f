/*
 * Tab controller typed over PhotonONUSLA, pairing PhotonONUSLAView with PhotonONUSLAModel and
 * adding nothing to AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PhotonONUSLAModel;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUSLAView;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUSLA;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonONUSLAController extends AbstractTabController<PhotonONUSLA, PhotonONUSLAView, PhotonONUSLAModel> {

	/**
	 * Construction is delegated whole to the base class, and any DradetiaException it throws
	 * reaches the caller.
	 */
	public PhotonONUSLAController(Class<PhotonONUSLAView> v,Class<PhotonONUSLAModel> m) throws DradetiaException {
		super(v,m);
	}

}
