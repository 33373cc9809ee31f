/*
 * Client model for topology elements whose only job here is passing an element selection to its
 * observers.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

import calralia.Element;

public class MoveNodeModel extends AbstractClientModel<TopoElement>{

	/**
	 * Flags the model changed, then hands the given list itself to observers as the notification
	 * argument.
	 */
	public void selectElment(List<Element> selectedElments) {	
		setChanged();
		notifyObservers(selectedElments);
	}
	

	@Override
	public void init(Object... objects) {
		
	}

}
