/*
 * Client model for the chassis view with no initialisation of its own; it only reports TopoMessage
 * as its message class.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.framework.message.TopoMessage;

public class ChassisModel extends AbstractClientModel<Object>{

	@Override
	public void init(Object... objects) {

	}

	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return TopoMessage.class;
	}
}
