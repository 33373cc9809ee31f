/*
 * Binds SrvHoldverView and SrvProfileModel to AbstractTabController with Bo. The subclass adds no
 * logic, so its behavior is exactly the superclass's for these types.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvHoldverView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SrvHoldverController extends
		AbstractTabController<Bo, SrvHoldverView, SrvProfileModel> {
	
	/**
	 * Delegates construction to super with both class objects, so a DradetiaException thrown there
	 * reaches the caller.
	 */
	public SrvHoldverController(Class<SrvHoldverView> viewClass, Class<SrvProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
