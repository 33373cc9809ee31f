/*
 * Pairs CtcMcModeView with SrvProfileModel under AbstractTabController and Bo. It uses the same
 * model type as many sibling srv controllers and adds no logic of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.CtcMcModeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class CtcMcModeController extends
		AbstractTabController<Bo, CtcMcModeView, SrvProfileModel> {
	
	/**
	 * Delegates construction to super with both class objects and lets any DradetiaException from
	 * it propagate to the caller.
	 */
	public CtcMcModeController(Class<CtcMcModeView> viewClass, Class<SrvProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
