/*
 * Pairs OnuPwSavParameterView with SrvProfileModel under AbstractTabController and Bo. Only the
 * constructor is declared, so the superclass supplies all tab behavior.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuPwSavParameterView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPwSavParameterController extends
		AbstractTabController<Bo, OnuPwSavParameterView, SrvProfileModel> {
	
	/**
	 * Delegates to the superclass constructor with both class objects unchanged, so a
	 * DradetiaException from it propagates out of this constructor.
	 */
	public OnuPwSavParameterController(Class<OnuPwSavParameterView> viewClass, Class<SrvProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);;
	}
}
