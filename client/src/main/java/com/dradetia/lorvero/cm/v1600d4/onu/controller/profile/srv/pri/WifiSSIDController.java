/*
 * Ties WifiSSIDView to SrvProfileModel through AbstractTabController's type parameters, the same
 * model class the other service-profile controllers use.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.pri;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri.WifiSSIDView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing WifiSSIDView with SrvProfileModel.
 */
public class WifiSSIDController extends AbstractTabController<Bo, WifiSSIDView, SrvProfileModel> {

	/**
	 * Both class objects go straight to the superclass constructor; a DradetiaException raised
	 * there propagates unhandled.
	 */
	public WifiSSIDController(Class<WifiSSIDView> viewClass, Class<SrvProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
