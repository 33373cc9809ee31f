/*
 * Declares the tab controller type for OnuVlanView and OnuVlanModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuVlanModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuVlanView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuVlanView with OnuVlanModel.
 */
public class OnuVlanController extends AbstractTabController<Bo, OnuVlanView, OnuVlanModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuVlanController(Class<OnuVlanView> viewClass, Class<OnuVlanModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
