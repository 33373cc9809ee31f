/*
 * Tab controller typed over PhotonONUEthPortConfigInfo, pairing PhotonONUEthePortView with
 * PhotonONUEthePortModel, with no behaviour beyond AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PhotonONUEthePortModel;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUEthePortView;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUEthPortConfigInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonONUEthePortController extends AbstractTabController<PhotonONUEthPortConfigInfo, PhotonONUEthePortView, PhotonONUEthePortModel> {

	/**
	 * The view and model classes go straight to the base constructor; its DradetiaException is not
	 * caught here.
	 */
	public PhotonONUEthePortController(Class<PhotonONUEthePortView> v,Class<PhotonONUEthePortModel> m) throws DradetiaException {
		super(v,m);
	}

}
