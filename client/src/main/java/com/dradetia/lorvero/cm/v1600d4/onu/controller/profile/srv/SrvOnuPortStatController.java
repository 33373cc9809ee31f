/*
 * Ties SrvOnuPortStatView to SrvProfileModel through AbstractTabController's type parameters,
 * sharing that model class with the other service-profile controllers.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvOnuPortStatView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing SrvOnuPortStatView with SrvProfileModel.
 */
public class SrvOnuPortStatController extends AbstractTabController<Bo, SrvOnuPortStatView, SrvProfileModel> {

	/**
	 * Both class objects go straight to the superclass constructor, and a DradetiaException raised
	 * there propagates to the caller unhandled.
	 */
	public SrvOnuPortStatController(Class<SrvOnuPortStatView> viewClass, Class<SrvProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
