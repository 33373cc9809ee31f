/*
 * Declares the tab controller type for OnuWanView and OnuWanModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuWanModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuWanView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuWanView with OnuWanModel.
 */
public class OnuWanController extends AbstractTabController<Bo, OnuWanView, OnuWanModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuWanController(Class<OnuWanView> viewClass, Class<OnuWanModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
