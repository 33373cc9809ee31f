/*
 * Binds MoveNodeView and MoveNodeModel to the generic client controller and adds selectElment,
 * which forwards the selected map elements to the model.
 */
package com.dradetia.lorvero.topo.controller;

import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.topo.model.MoveNodeModel;
import com.dradetia.lorvero.topo.view.MoveNodeView;

import java.util.List;

import calralia.Element;

public class MoveNodeController extends AbstractClientController<TopoElement, MoveNodeView, MoveNodeModel> {

	public MoveNodeController(Class<MoveNodeView> viewClass, Class<MoveNodeModel> modelClass) {
		super(viewClass, modelClass);
	}
	
	/**
	 * No filtering is done here; the list reaches the model as given.
	 */
	public void selectElment(List<Element> selectedElements){
		clientModel.selectElment(selectedElements);
	}

}
