/*
 * Declares the tab controller type for OnuPortView and OnuPortModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuPortModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuPortView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuPortView with OnuPortModel.
 */
public class OnuPortController extends AbstractTabController<Bo, OnuPortView, OnuPortModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuPortController(Class<OnuPortView> viewClass, Class<OnuPortModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
