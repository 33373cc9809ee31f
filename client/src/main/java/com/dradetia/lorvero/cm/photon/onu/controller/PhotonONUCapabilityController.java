/*
 * Tab controller typed over OnuCapabilityInformation, pairing PhotonONUCapabilityView with
 * PhotonONUCapabilityModel and adding no behaviour to AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PhotonONUCapabilityModel;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUCapabilityView;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuCapabilityInformation;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonONUCapabilityController extends AbstractTabController<OnuCapabilityInformation, PhotonONUCapabilityView, PhotonONUCapabilityModel> {

	/**
	 * Passes both classes to the base constructor, whose DradetiaException propagates to the
	 * caller.
	 */
	public PhotonONUCapabilityController(Class<PhotonONUCapabilityView> v,Class<PhotonONUCapabilityModel> m) throws DradetiaException {
		super(v,m);
	}

}
