/*
 * Tab controller that pairs the shared PhotonPortStormView with PhotonSniStormMode over Bo data;
 * its constructor forwards both to AbstractTabController and can throw DradetiaException.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.port;

import com.dradetia.lorvero.cm.photon.olt.mode.port.PhotonSniStormMode;
import com.dradetia.lorvero.cm.photon.olt.view.port.PhotonPortStormView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonSniStormController extends AbstractTabController<Bo, PhotonPortStormView, PhotonSniStormMode> {

	public PhotonSniStormController(Class<PhotonPortStormView> v, Class<PhotonSniStormMode> m) throws DradetiaException {
		super(v, m);
	}

}
