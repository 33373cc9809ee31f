/*
 * Module-level controller for EdfaDeviceView and EdfaDeviceModel, built on
 * AbstractClientController rather than the tab controller base.
 */
package com.dradetia.lorvero.cm.other.edfa.controller;

import com.dradetia.lorvero.cm.other.edfa.mode.EdfaDeviceModel;
import com.dradetia.lorvero.cm.other.edfa.view.EdfaDeviceView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class EdfaDeviceController extends AbstractClientController<Bo, EdfaDeviceView, EdfaDeviceModel> {

	public EdfaDeviceController(Class<EdfaDeviceView> viewCls, Class<EdfaDeviceModel> modelCls) throws DradetiaException {
		// Delegates to the base constructor; a DradetiaException thrown there is passed on to the
		// caller.
		super(viewCls, modelCls);
	}

}
