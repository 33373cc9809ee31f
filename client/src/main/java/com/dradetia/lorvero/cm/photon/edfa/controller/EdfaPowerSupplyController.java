/*
 * Ties the power-supply tab's view and model into the framework tab controller.
 * OtherConfigMainModel fetches it for the powerSupply node and gives its view the device type
 * before registering it.
 */
package com.dradetia.lorvero.cm.photon.edfa.controller;

import com.dradetia.lorvero.cm.photon.edfa.mode.EdfaPowerSupplyModel;
import com.dradetia.lorvero.cm.photon.edfa.view.EdfaPowerSupplyView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class EdfaPowerSupplyController extends AbstractTabController<Bo, EdfaPowerSupplyView, EdfaPowerSupplyModel> {

	/**
	 * Only passes the view and model classes to the base tab controller.
	 */
	public EdfaPowerSupplyController(Class<EdfaPowerSupplyView> viewClass, Class<EdfaPowerSupplyModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

}
