/*
 * Declares the tab controller type for OnuCatvView and OnuCatvModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuCatvModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuCatvView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuCatvView with OnuCatvModel.
 */
public class OnuCatvController extends AbstractTabController<Bo, OnuCatvView, OnuCatvModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuCatvController(Class<OnuCatvView> viewClass, Class<OnuCatvModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
