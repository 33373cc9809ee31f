package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponLineProfileNameModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponLineProfileNameView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for GPON line profile names, typed on Object. The constructor may throw
 * DradetiaException.
 */
public class GponLineProfileNameController extends AbstractTabController<Object, GponLineProfileNameView, GponLineProfileNameModel>{

	public GponLineProfileNameController(Class<GponLineProfileNameView> classView,
			Class<GponLineProfileNameModel> classModel)throws DradetiaException {
		super(classView, classModel);
	}
	
}
