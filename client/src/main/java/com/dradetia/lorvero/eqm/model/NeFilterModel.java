/*
 * Client model typed on NeFilterCondition. Its init is empty and ignores any arguments passed to
 * it.
 */
package com.dradetia.lorvero.eqm.model;

import com.dradetia.lorvero.framework.bo.eqm.vo.NeFilterCondition;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class NeFilterModel extends AbstractClientModel<NeFilterCondition>  {

	@Override
	public void init(Object... objects) {
	}

}
