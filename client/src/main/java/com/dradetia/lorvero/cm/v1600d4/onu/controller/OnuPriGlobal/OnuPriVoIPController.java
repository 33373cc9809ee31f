/*
 * Declares the tab controller type for OnuPriVoIPView and OnuPriVoIPModel and adds nothing else,
 * so all behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.OnuPriGlobal;

import com.dradetia.lorvero.cm.v1600d4.onu.model.OnuPriGlobal.OnuPriVoIPModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal.OnuPriVoIPView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuPriVoIPView with OnuPriVoIPModel.
 */
public class OnuPriVoIPController extends AbstractTabController<Bo, OnuPriVoIPView, OnuPriVoIPModel> {

	/**
	 * Both class objects go unchanged to AbstractTabController, and any DradetiaException comes
	 * from there.
	 */
	public OnuPriVoIPController(Class<OnuPriVoIPView> viewClass, Class<OnuPriVoIPModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
