/*
 * Generic client model for any Bo subtype whose init does nothing; subclasses such as CatvNeModel
 * supply their own.
 */
package com.dradetia.lorvero.eqm.model;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class CatvBaseModel<T extends Bo> extends AbstractClientModel<T> {

	@Override
	public void init(Object... objects) {

	}

}
