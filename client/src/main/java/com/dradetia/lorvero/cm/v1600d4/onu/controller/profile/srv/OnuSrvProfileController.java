/*
 * Binds AbstractTabController to Bo, OnuSrvProfileView and OnuSrvProfileModel. Its model type is
 * OnuSrvProfileModel rather than the SrvProfileModel used by many sibling srv controllers.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.OnuSrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuSrvProfileView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuSrvProfileController extends
		AbstractTabController<Bo, OnuSrvProfileView, OnuSrvProfileModel> {
	/**
	 * Passes both class objects unchanged to super. Construction throws DradetiaException whenever
	 * the superclass constructor does.
	 */
	public OnuSrvProfileController(Class<OnuSrvProfileView> viewClass, Class<OnuSrvProfileModel> modelClass) throws DradetiaException{
		super(viewClass, modelClass);
	}
}
