/*
 * Client model for container operation value objects; init empties the list and then appends the
 * contents of each argument in order.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.topo.model.vo.ContainerOperateVo;

import java.util.Collection;

public class ContainerPropertyModel extends AbstractClientModel<ContainerOperateVo>{

	@Override
	public void init(Object... objects) {

		boList.clear();
		for (Object object : objects) {
			// Each argument is cast to a collection without a check, so an argument that is not a
			// collection throws ClassCastException here.
			boList.addAll((Collection<ContainerOperateVo>)object);
		}
		
	}

}
