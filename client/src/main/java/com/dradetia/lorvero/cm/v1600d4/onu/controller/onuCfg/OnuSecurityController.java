/*
 * Declares the tab controller type for OnuSecurityView and OnuSecurityModel and adds nothing else,
 * so all behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuSecurityModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuSecurityView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuSecurityView with OnuSecurityModel.
 */
public class OnuSecurityController extends AbstractTabController<Bo, OnuSecurityView, OnuSecurityModel> {

	/**
	 * Both class objects go unchanged to AbstractTabController, and any DradetiaException comes
	 * from there.
	 */
	public OnuSecurityController(Class<OnuSecurityView> viewClass, Class<OnuSecurityModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
