/*
 * Binds OnuMacView to OnuAdvanceModel, the same model type OnuAdvanceController uses, and adds
 * nothing beyond AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuAdvanceModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuMacView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuMacView with OnuAdvanceModel.
 */
public class OnuMacController extends AbstractTabController<Bo, OnuMacView, OnuAdvanceModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuMacController(Class<OnuMacView> viewClass, Class<OnuAdvanceModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
