/*
 * Ties the alarm tab's view and model classes into the framework tab controller.
 * OtherConfigMainModel fetches it from CmClientModule for the alarm node and gives its view the
 * device type.
 */
package com.dradetia.lorvero.cm.photon.edfa.controller;

import com.dradetia.lorvero.cm.photon.edfa.mode.AlarmPHOTONModel;
import com.dradetia.lorvero.cm.photon.edfa.view.AlarmPHOTONView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class AlarmPHOTONController extends
		AbstractTabController<Bo, AlarmPHOTONView, AlarmPHOTONModel> {

	/**
	 * Only passes the view and model classes to the base controller, which owns their creation and
	 * wiring.
	 */
	public AlarmPHOTONController(Class<AlarmPHOTONView> viewClass,
			Class<AlarmPHOTONModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}

}
