/*
 * Declares the tab controller type for OnuVOIPView and OnuVOIPModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuVOIPModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuVOIPView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuVOIPView with OnuVOIPModel.
 */
public class OnuVOIPController extends AbstractTabController<Bo, OnuVOIPView, OnuVOIPModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuVOIPController(Class<OnuVOIPView> viewClass, Class<OnuVOIPModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
