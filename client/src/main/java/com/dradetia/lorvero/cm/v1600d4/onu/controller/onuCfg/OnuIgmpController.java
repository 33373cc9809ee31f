/*
 * Declares the tab controller type for OnuIgmpView and OnuIgmpModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuIgmpModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuIgmpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuIgmpView with OnuIgmpModel.
 */
public class OnuIgmpController extends AbstractTabController<Bo, OnuIgmpView, OnuIgmpModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuIgmpController(Class<OnuIgmpView> viewClass, Class<OnuIgmpModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
