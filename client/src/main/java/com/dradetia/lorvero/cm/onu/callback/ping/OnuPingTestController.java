/*
 * Binds OnuPingTestView and OnuPingTestModel under one controller, adding nothing beyond passing
 * both classes to the inherited constructor.
 */
package com.dradetia.lorvero.cm.onu.callback.ping;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OnuPingTestController extends AbstractClientController<Object, OnuPingTestView, OnuPingTestModel> {

	public OnuPingTestController(Class<OnuPingTestView> viewClass, Class<OnuPingTestModel> modelClass) {
		super(viewClass, modelClass);
	}

}
