package com.dradetia.lorvero.cm.photon.olt.controller.trunk;

import com.dradetia.lorvero.cm.photon.olt.mode.trunk.PhotoTrunkStaticModel;
import com.dradetia.lorvero.cm.photon.olt.view.trunk.PhotoTrunkStaticView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for the static trunk view. It only passes the view and model classes on, and it
 * may throw DradetiaException from the base class.
 */
public class PhotoTrunkStaticController extends
		AbstractTabController<Bo, PhotoTrunkStaticView, PhotoTrunkStaticModel> {
	public PhotoTrunkStaticController(Class<PhotoTrunkStaticView> v,
			Class<PhotoTrunkStaticModel> m) throws DradetiaException {
		super(v, m);
	}
}
