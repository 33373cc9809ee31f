/*
 * Connects GponAlarmProfileNameView and GponAlarmProfileNameModel through AbstractTabController.
 * The Object type parameter places no limit on the data the tab handles, and no behaviour is added
 * here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponAlarmProfileNameModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponAlarmProfileNameView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for GPON alarm profile names over plain Object data. Construction may throw
 * DradetiaException.
 */
public class GponAlarmProfileNameController extends AbstractTabController<Object, GponAlarmProfileNameView, GponAlarmProfileNameModel>{

	/**
	 * Makes no checks of its own before delegating to the superclass.
	 */
	public GponAlarmProfileNameController(Class<GponAlarmProfileNameView> classView,
			Class<GponAlarmProfileNameModel> classModel)throws DradetiaException {
		super(classView, classModel);
	}
	
}
