/*
 * Connects GponServiceProfileNameView and GponServiceProfileNameModel through
 * AbstractTabController. As with the alarm profile tab, the Object type parameter places no limit
 * on its data, and nothing is added here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponServiceProfileNameModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponServiceProfileNameView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for GPON service profile names over Object data. Construction may throw
 * DradetiaException.
 */
public class GponServiceProfileNameController extends AbstractTabController<Object, GponServiceProfileNameView, GponServiceProfileNameModel> {

	/**
	 * Makes no checks of its own and catches nothing before delegating to the superclass.
	 */
	public GponServiceProfileNameController(Class<GponServiceProfileNameView> classView,
			Class<GponServiceProfileNameModel> classModel) throws DradetiaException {
		super(classView, classModel);
	}

}
