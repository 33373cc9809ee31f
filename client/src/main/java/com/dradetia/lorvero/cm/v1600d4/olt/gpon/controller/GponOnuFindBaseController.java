/*
 * Pairs a view from the autofind view package with GponOnuFindBaseModel, and everything beyond
 * construction is inherited from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponOnuFindBaseModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.autofind.GponOnuFindBaseView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller pairing GponOnuFindBaseView with GponOnuFindBaseModel over Object data. The
 * constructor may throw DradetiaException.
 */
public class GponOnuFindBaseController extends AbstractTabController<Object, GponOnuFindBaseView, GponOnuFindBaseModel> {

	/**
	 * Delegates straight to the superclass, adding no checks and no handling of its exception.
	 */
	public GponOnuFindBaseController(Class<GponOnuFindBaseView> classView, Class<GponOnuFindBaseModel> classModel)
			throws DradetiaException {
		super(classView, classModel);

	}
}
