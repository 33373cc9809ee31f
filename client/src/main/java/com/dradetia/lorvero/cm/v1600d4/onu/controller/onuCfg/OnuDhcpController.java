/*
 * Declares the tab controller type for OnuDhcpView and OnuDhcpModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuDhcpModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuDhcpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuDhcpView with OnuDhcpModel.
 */
public class OnuDhcpController extends AbstractTabController<Bo, OnuDhcpView, OnuDhcpModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuDhcpController(Class<OnuDhcpView> viewClass, Class<OnuDhcpModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
