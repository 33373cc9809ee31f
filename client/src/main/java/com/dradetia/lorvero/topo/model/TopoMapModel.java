/*
 * Initializing this model reinitializes the shared domain topology model with a null argument and
 * ignores its own arguments.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * 拓扑图模型
 */
public class TopoMapModel extends AbstractClientModel<Object> {

	@Override
	public void init(Object... objects) {
		DomainTopoDataModel.getInstance().init(null);
	}

}
