/*
 * Ties onuCtcPauseView to SrvProfileModel through AbstractTabController's type parameters, sharing
 * that model class with the other service-profile controllers.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.onuCtcPauseView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing onuCtcPauseView with SrvProfileModel.
 */
public class onuCtcPauseController extends AbstractTabController<Bo, onuCtcPauseView, SrvProfileModel> {

	/**
	 * Both class objects go straight to the superclass constructor; a DradetiaException raised
	 * there propagates unhandled.
	 */
	public onuCtcPauseController(Class<onuCtcPauseView> viewClass, Class<SrvProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
