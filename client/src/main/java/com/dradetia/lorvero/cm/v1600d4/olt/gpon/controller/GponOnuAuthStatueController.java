/*
 * Adds no behaviour of its own, so everything beyond construction of this ONU authorization status
 * tab is inherited from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponOnuAuthStatueModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuAuthStatueView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller pairing GponOnuAuthStatueView with its model over Object data. Construction may
 * throw DradetiaException.
 */
public class GponOnuAuthStatueController extends AbstractTabController<Object, GponOnuAuthStatueView, GponOnuAuthStatueModel>{
	
	/**
	 * Delegates straight to the superclass with no wrapping or catching around the call.
	 */
	public GponOnuAuthStatueController(Class<GponOnuAuthStatueView> classView, Class<GponOnuAuthStatueModel> classModel) throws DradetiaException {
		super(classView, classModel);
	}
}
