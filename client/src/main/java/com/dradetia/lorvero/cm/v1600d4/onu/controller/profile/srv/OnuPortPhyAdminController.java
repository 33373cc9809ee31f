/*
 * Specializes AbstractTabController with Bo, onuPortPhyAdminView and SrvProfileModel. With no
 * fields or overridden methods, it behaves as the superclass does for these types.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.onuPortPhyAdminView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPortPhyAdminController extends
		AbstractTabController<Bo, onuPortPhyAdminView, SrvProfileModel> {
	
	/**
	 * Forwards both class arguments unchanged to super, and any DradetiaException thrown there
	 * reaches the caller.
	 */
	public OnuPortPhyAdminController(Class<onuPortPhyAdminView> viewClass, Class<SrvProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
