/*
 * Client model typed on ClientSnmpCommunicationParam whose init does nothing and ignores any
 * arguments passed to it.
 */
package com.dradetia.lorvero.eqm.model;

import com.dradetia.lorvero.eqm.vo.ClientSnmpCommunicationParam;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class CommunicationParamClientModel extends AbstractClientModel<ClientSnmpCommunicationParam> {

	@Override
	public void init(Object... objects) {
	}

}
