/*
 * Client model typed on NetworkElement whose init does nothing and ignores any arguments passed to
 * it.
 */
package com.dradetia.lorvero.eqm.model;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class NeDiscoverClientModel extends AbstractClientModel<NetworkElement> {

	@Override
	public void init(Object... objects) {
	}

}
