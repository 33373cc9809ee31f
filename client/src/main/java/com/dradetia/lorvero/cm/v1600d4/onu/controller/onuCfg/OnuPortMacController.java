/*
 * Binds OnuPortMacView to OnuAdvanceModel, the model type OnuAdvanceController and
 * OnuMacController also use, and adds nothing beyond AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuAdvanceModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuPortMacView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuPortMacView with OnuAdvanceModel.
 */
public class OnuPortMacController extends AbstractTabController<Bo, OnuPortMacView, OnuAdvanceModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuPortMacController(Class<OnuPortMacView> viewClass, Class<OnuAdvanceModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
