/*
 * Tab controller that binds PhotonAgingTimeView to PhotonAgingTimeModel over Bo data; its
 * constructor forwards both classes to AbstractTabController and may throw DradetiaException.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.mac;

import com.dradetia.lorvero.cm.photon.olt.mode.mac.PhotonAgingTimeModel;
import com.dradetia.lorvero.cm.photon.olt.view.mac.PhotonAgingTimeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonAgingTimeController extends AbstractTabController<Bo, PhotonAgingTimeView, PhotonAgingTimeModel> {

	public PhotonAgingTimeController(Class<PhotonAgingTimeView> v, Class<PhotonAgingTimeModel> m)
			throws DradetiaException {
		super(v, m);
	}

}
