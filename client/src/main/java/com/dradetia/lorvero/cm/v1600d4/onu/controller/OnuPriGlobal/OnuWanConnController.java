/*
 * Declares the tab controller type for OnuWanConnView and OnuWanConnModel and adds nothing else,
 * so all behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.OnuPriGlobal;

import com.dradetia.lorvero.cm.v1600d4.onu.model.OnuPriGlobal.OnuWanConnModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal.OnuWanConnView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuWanConnView with OnuWanConnModel.
 */
public class OnuWanConnController extends AbstractTabController<Bo, OnuWanConnView, OnuWanConnModel> {

	/**
	 * Both class objects go unchanged to AbstractTabController, and any DradetiaException comes
	 * from there.
	 */
	public OnuWanConnController(Class<OnuWanConnView> viewClass, Class<OnuWanConnModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
