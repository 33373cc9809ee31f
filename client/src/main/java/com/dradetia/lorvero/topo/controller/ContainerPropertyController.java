/*
 * Ties ContainerPropertyView and ContainerPropertyModel to the generic client controller, with
 * ContainerOperateVo as its first type argument. All behaviour comes from the base controller.
 */
package com.dradetia.lorvero.topo.controller;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.topo.model.ContainerPropertyModel;
import com.dradetia.lorvero.topo.model.vo.ContainerOperateVo;
import com.dradetia.lorvero.topo.view.ContainerPropertyView;

public class ContainerPropertyController extends AbstractClientController<ContainerOperateVo, ContainerPropertyView,ContainerPropertyModel> {

	public ContainerPropertyController(Class<ContainerPropertyView> viewClass,
			Class<ContainerPropertyModel> modelClass) {
		super(viewClass, modelClass);
	}


}
