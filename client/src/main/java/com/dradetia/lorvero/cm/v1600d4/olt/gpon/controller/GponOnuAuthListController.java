/*
 * Adds no behaviour of its own, so everything beyond construction of this ONU authorization list
 * tab is inherited from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponOnuAuthListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuAuthListView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller pairing GponOnuAuthListView with its model over Object data. Construction may
 * throw DradetiaException.
 */
public class GponOnuAuthListController extends AbstractTabController<Object, GponOnuAuthListView, GponOnuAuthListModel>{
	
	/**
	 * Delegates straight to the superclass with no wrapping or catching around the call.
	 */
	public GponOnuAuthListController(Class<GponOnuAuthListView> classView, Class<GponOnuAuthListModel> classModel) throws DradetiaException {
		super(classView, classModel);
	}
}
