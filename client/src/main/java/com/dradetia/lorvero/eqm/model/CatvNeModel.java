/*
 * NetworkElement model whose init ignores its arguments and just notifies observers.
 */
package com.dradetia.lorvero.eqm.model;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;

public class CatvNeModel extends CatvBaseModel<NetworkElement> {

	@Override
	public void init(Object... objects) {
		setChanged();
		notifyObservers();
	}

}
