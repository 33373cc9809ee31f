/*
 * Declares the tab controller type for OnuPriSwitchView and OnuPriSwitchModel and adds nothing
 * else, so all behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuPriSwitchModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuPriSwitchView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuPriSwitchView with OnuPriSwitchModel.
 */
public class OnuPriSwitchController extends AbstractTabController<Bo, OnuPriSwitchView, OnuPriSwitchModel> {

	/**
	 * Both class objects go unchanged to AbstractTabController, and any DradetiaException comes
	 * from there.
	 */
	public OnuPriSwitchController(Class<OnuPriSwitchView> viewClass, Class<OnuPriSwitchModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
