/*
 * Pairs a view from the autofind view package with GponOnuFindDetailModel, and everything beyond
 * construction is inherited from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponOnuFindDetailModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.autofind.GponOnuFindDetailView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller pairing GponOnuFindDetailView with GponOnuFindDetailModel over Object data. The
 * constructor may throw DradetiaException.
 */
public class GponOnuFindDetailController extends AbstractTabController<Object, GponOnuFindDetailView, GponOnuFindDetailModel>{
	
	/**
	 * Delegates straight to the superclass, adding no checks and no handling of its exception.
	 */
	public GponOnuFindDetailController(Class<GponOnuFindDetailView> classView, Class<GponOnuFindDetailModel> classModel) throws DradetiaException {
		super(classView, classModel);
		
	}
}
