/*
 * Fixes the type arguments of AbstractTabController to Bo, OnuPowerSaveConfigView and
 * SrvProfileModel. The class adds no members beyond its constructor, so its behavior is inherited
 * unchanged.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuPowerSaveConfigView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPowerSaveConfigController extends
		AbstractTabController<Bo, OnuPowerSaveConfigView, SrvProfileModel> {
	
	/**
	 * Passes the view and model classes to super without change and declares the DradetiaException
	 * that call can throw.
	 */
	public OnuPowerSaveConfigController(Class<OnuPowerSaveConfigView> viewClass, Class<SrvProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
