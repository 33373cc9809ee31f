/*
 * Ties the SNMP tab's view and model into the framework tab controller. OtherConfigMainModel
 * fetches it for the snmp node and sets the view's device type before registering it.
 */
package com.dradetia.lorvero.cm.photon.edfa.controller;

import com.dradetia.lorvero.cm.photon.edfa.mode.EdfaSnmpModel;
import com.dradetia.lorvero.cm.photon.edfa.view.EdfaSnmpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class EdfaSnmpController extends AbstractTabController<Bo, EdfaSnmpView, EdfaSnmpModel> {

	/**
	 * Only passes the view and model classes to the base tab controller.
	 */
	public EdfaSnmpController(Class<EdfaSnmpView> viewClass, Class<EdfaSnmpModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}

}
