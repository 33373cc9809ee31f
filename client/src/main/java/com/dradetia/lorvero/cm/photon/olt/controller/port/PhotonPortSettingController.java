/*
 * Tab controller that joins PhotonPortSettingView to PhotonPortSettingModel for Bo data, doing
 * nothing beyond passing both classes to AbstractTabController, which may throw DradetiaException.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.port;

import com.dradetia.lorvero.cm.photon.olt.mode.port.PhotonPortSettingModel;
import com.dradetia.lorvero.cm.photon.olt.view.port.PhotonPortSettingView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonPortSettingController extends AbstractTabController<Bo, PhotonPortSettingView, PhotonPortSettingModel> {

	public PhotonPortSettingController(Class<PhotonPortSettingView> v, Class<PhotonPortSettingModel> m)
			throws DradetiaException {
		super(v, m);
	}

}
