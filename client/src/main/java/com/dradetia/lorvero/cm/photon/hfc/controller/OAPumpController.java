package com.dradetia.lorvero.cm.photon.hfc.controller;

import com.dradetia.lorvero.cm.photon.hfc.mode.OAPumpModel;
import com.dradetia.lorvero.cm.photon.hfc.view.OAPumpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OAPumpController extends AbstractClientController<Bo, OAPumpView, OAPumpModel> {
	/**
	 * Declares DradetiaException, unlike the module info controller, so callers constructing it must
	 * handle that checked exception.
	 */
	public OAPumpController(Class<OAPumpView> viewClass, Class<OAPumpModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
