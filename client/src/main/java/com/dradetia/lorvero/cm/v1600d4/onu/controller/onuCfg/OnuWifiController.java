/*
 * Ties OnuWifiView to OnuWifiModel by fixing the type parameters of AbstractTabController, with Bo
 * as the first type argument; the class adds no fields or behaviour of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuWifiModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuWifiView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuWifiView with OnuWifiModel.
 */
public class OnuWifiController extends AbstractTabController<Bo, OnuWifiView, OnuWifiModel> {

	/**
	 * Both class objects go straight to the superclass constructor, and any DradetiaException it
	 * raises reaches the caller unhandled.
	 */
	public OnuWifiController(Class<OnuWifiView> viewClass, Class<OnuWifiModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
