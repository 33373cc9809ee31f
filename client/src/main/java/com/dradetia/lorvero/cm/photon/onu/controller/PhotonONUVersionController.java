/*
 * Tab controller typed over PhotonONUVersion, pairing PhotonONUVersionView with
 * PhotonONUVersionModel, with no behaviour beyond AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PhotonONUVersionModel;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUVersionView;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUVersion;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonONUVersionController extends AbstractTabController<PhotonONUVersion, PhotonONUVersionView, PhotonONUVersionModel> {

	/**
	 * Passes both classes to the base constructor, whose DradetiaException propagates to the
	 * caller.
	 */
	public PhotonONUVersionController(Class<PhotonONUVersionView> v,Class<PhotonONUVersionModel> m) throws DradetiaException {
		super(v,m);
	}

}
