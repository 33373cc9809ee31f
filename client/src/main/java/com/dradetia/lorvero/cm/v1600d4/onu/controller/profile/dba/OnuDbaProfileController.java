/*
 * Binds AbstractTabController to Bo, OnuDbaProfileView and OnuDbaProfileModel. The class declares
 * nothing beyond its constructor, so its behavior is entirely inherited.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.dba;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.dba.OnuDbaProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.dba.OnuDbaProfileView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuDbaProfileController extends
		AbstractTabController<Bo, OnuDbaProfileView, OnuDbaProfileModel> {
	
	/**
	 * Forwards the view and model class objects unchanged. The generic signature accepts only
	 * these exact Class types, so a mismatched pair fails at compile time.
	 */
	public OnuDbaProfileController(Class<OnuDbaProfileView> viewClass, Class<OnuDbaProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
