/*
 * Tab controller typed on PhotonPortStormInfo rather than Bo, linking PhotonPonStormView with
 * PhotonPonStormMode; it forwards both classes to AbstractTabController, whose constructor may
 * throw DradetiaException.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.port;

import com.dradetia.lorvero.cm.photon.olt.mode.port.PhotonPonStormMode;
import com.dradetia.lorvero.cm.photon.olt.view.port.PhotonPonStormView;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortStormInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonPonStormController extends AbstractTabController<PhotonPortStormInfo, PhotonPonStormView, PhotonPonStormMode> {

	public PhotonPonStormController(Class<PhotonPonStormView> v, Class<PhotonPonStormMode> m) throws DradetiaException {
		super(v, m);
	}

}
