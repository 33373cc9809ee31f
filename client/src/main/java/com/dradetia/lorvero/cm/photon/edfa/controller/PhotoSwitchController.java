/*
 * Pairs PhotoSwitchView with PhotoSwitchModel under a plain client controller. The model's init
 * publishes an EqNaming passed as the first argument to its observers.
 */
package com.dradetia.lorvero.cm.photon.edfa.controller;

import com.dradetia.lorvero.cm.photon.edfa.mode.PhotoSwitchModel;
import com.dradetia.lorvero.cm.photon.edfa.view.PhotoSwitchView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotoSwitchController extends
		AbstractClientController<Bo, PhotoSwitchView, PhotoSwitchModel> {

	/**
	 * Only passes the view and model classes to the base client controller.
	 */
	public PhotoSwitchController(Class<PhotoSwitchView> viewClass,
			Class<PhotoSwitchModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}

}
