/*
 * Controller for the storm control screen, built on the general client controller rather than the
 * tab controller, with StormControlCfg as its data type.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.StormControlModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.StormControlView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class StormControlController extends AbstractClientController<StormControlCfg, StormControlView, StormControlModel> {
	
	/**
	 * Passes both classes straight to the base constructor and declares no checked exception.
	 */
	public StormControlController(Class<StormControlView> clientViewCls, Class<StormControlModel> clientModelCls) {
		super(clientViewCls, clientModelCls);
	}
}
