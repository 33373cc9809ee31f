/*
 * Tab controller that pairs PhotonPortMirrorView with the PhotonPortMirrorMode model over Bo data;
 * construction passes both classes to AbstractTabController and may throw DradetiaException.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.port;

import com.dradetia.lorvero.cm.photon.olt.mode.port.PhotonPortMirrorMode;
import com.dradetia.lorvero.cm.photon.olt.view.port.PhotonPortMirrorView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotonPortMirrorController extends AbstractTabController<Bo, PhotonPortMirrorView, PhotonPortMirrorMode> {

	public PhotonPortMirrorController(Class<PhotonPortMirrorView> v, Class<PhotonPortMirrorMode> m)
			throws DradetiaException {
		super(v, m);
	}

}
