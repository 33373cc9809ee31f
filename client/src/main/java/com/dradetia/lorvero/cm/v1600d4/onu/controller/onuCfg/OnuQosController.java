/*
 * Declares the tab controller type for OnuQosView and OnuQosModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuQosModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuQosView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuQosView with OnuQosModel.
 */
public class OnuQosController extends AbstractTabController<Bo, OnuQosView, OnuQosModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuQosController(Class<OnuQosView> viewClass, Class<OnuQosModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
