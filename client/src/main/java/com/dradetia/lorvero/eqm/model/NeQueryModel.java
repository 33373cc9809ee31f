/*
 * Query model over NetworkElement. Its init ignores its arguments and only calls setChanged and
 * then notifyObservers.
 */
package com.dradetia.lorvero.eqm.model;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.component.query.BaseQueryModel;

public class NeQueryModel extends BaseQueryModel<NetworkElement> {

	@Override
	public void init(Object... objects) {
		setChanged();
		notifyObservers();
	}

}
