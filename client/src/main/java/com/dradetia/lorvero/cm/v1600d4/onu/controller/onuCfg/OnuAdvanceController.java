/*
 * Declares the tab controller type for OnuAdvanceView and OnuAdvanceModel with no members of its
 * own; behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuAdvanceModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuAdvanceView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuAdvanceView with OnuAdvanceModel.
 */
public class OnuAdvanceController extends AbstractTabController<Bo, OnuAdvanceView, OnuAdvanceModel> {

	/**
	 * Both class objects go unchanged to AbstractTabController, and any DradetiaException comes
	 * from there.
	 */
	public OnuAdvanceController(Class<OnuAdvanceView> viewClass, Class<OnuAdvanceModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
