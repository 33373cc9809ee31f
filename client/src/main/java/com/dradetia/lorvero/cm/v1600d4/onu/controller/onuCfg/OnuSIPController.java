/*
 * Declares the tab controller type for OnuSIPView and OnuSIPModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuSIPModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuSIPView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuSIPView with OnuSIPModel.
 */
public class OnuSIPController extends AbstractTabController<Bo, OnuSIPView, OnuSIPModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuSIPController(Class<OnuSIPView> viewClass, Class<OnuSIPModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
