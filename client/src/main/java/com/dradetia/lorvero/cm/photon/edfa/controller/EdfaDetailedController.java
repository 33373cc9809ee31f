/*
 * Ties the detailed-information tab's view and model into the framework tab controller.
 * OtherConfigMainModel fetches it for both the root node and the detailed node, then sets the
 * device type on its view.
 */
package com.dradetia.lorvero.cm.photon.edfa.controller;

import com.dradetia.lorvero.cm.photon.edfa.mode.EdfaDetailedModel;
import com.dradetia.lorvero.cm.photon.edfa.view.EdfaDetailedView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class EdfaDetailedController extends
		AbstractTabController<Bo, EdfaDetailedView, EdfaDetailedModel> {

	/**
	 * Only passes the view and model classes to the base tab controller.
	 */
	public EdfaDetailedController(Class<EdfaDetailedView> viewClass,
			Class<EdfaDetailedModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}

}
