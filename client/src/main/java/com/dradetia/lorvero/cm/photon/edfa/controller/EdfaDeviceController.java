/*
 * Pairs EdfaDeviceView with EdfaDeviceModel under a plain client controller rather than a tab
 * controller. Its model's init publishes an EqNaming given as the first argument to observers.
 */
package com.dradetia.lorvero.cm.photon.edfa.controller;

import com.dradetia.lorvero.cm.photon.edfa.mode.EdfaDeviceModel;
import com.dradetia.lorvero.cm.photon.edfa.view.EdfaDeviceView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class EdfaDeviceController extends
		AbstractClientController<Bo, EdfaDeviceView, EdfaDeviceModel> {

	/**
	 * Only passes the view and model classes to the base client controller.
	 */
	public EdfaDeviceController(Class<EdfaDeviceView> viewClass,
			Class<EdfaDeviceModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}

}
