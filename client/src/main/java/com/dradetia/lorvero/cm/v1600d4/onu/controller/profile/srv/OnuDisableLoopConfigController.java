/*
 * Fixes AbstractTabController's type arguments to Bo, OnuDisableLoopConfigView and
 * SrvProfileModel. The class adds no state or overrides, so its runtime behavior matches the
 * superclass for these types.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuDisableLoopConfigView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuDisableLoopConfigController extends
		AbstractTabController<Bo, OnuDisableLoopConfigView, SrvProfileModel> {
	
	/**
	 * Forwards both class objects to super untouched, so a DradetiaException raised during
	 * superclass setup propagates out of this constructor.
	 */
	public OnuDisableLoopConfigController(Class<OnuDisableLoopConfigView> viewClass, Class<SrvProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
