/*
 * Declares the tab controller type for OnuPOTSView and OnuPOTSModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuPOTSModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuPOTSView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuPOTSView with OnuPOTSModel.
 */
public class OnuPOTSController extends AbstractTabController<Bo, OnuPOTSView, OnuPOTSModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuPOTSController(Class<OnuPOTSView> viewClass, Class<OnuPOTSModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
