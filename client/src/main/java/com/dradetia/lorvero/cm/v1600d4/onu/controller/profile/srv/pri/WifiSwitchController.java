/*
 * Ties WifiSwitchView to SrvProfileModel through AbstractTabController's type parameters, the same
 * model class the other service-profile controllers use.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.pri;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri.WifiSwitchView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing WifiSwitchView with SrvProfileModel.
 */
public class WifiSwitchController extends AbstractTabController<Bo, WifiSwitchView, SrvProfileModel> {

	/**
	 * Both class objects go straight to the superclass constructor; a DradetiaException raised
	 * there propagates unhandled.
	 */
	public WifiSwitchController(Class<WifiSwitchView> viewClass, Class<SrvProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
