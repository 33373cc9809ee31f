/*
 * Tab controller that pairs OnuProfileVlanView with OnuProfileVlanModel over base Bo. It adds no
 * behaviour of its own: the constructor hands both class objects to AbstractTabController, and
 * everything else is inherited.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileVlanView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU模板VLAN加载控制器
 */
public class OnuProfileVlanController extends AbstractTabController<Bo, OnuProfileVlanView, OnuProfileVlanModel> {

	/**
	 * Typed on base Bo. viewClass and modelClass must match OnuProfileVlanView and
	 * OnuProfileVlanModel. Declares DradetiaException.
	 */
	public OnuProfileVlanController(Class<OnuProfileVlanView> viewClass, Class<OnuProfileVlanModel> modelClass)
			throws DradetiaException {
		// If the superclass constructor throws DradetiaException, the exception propagates to the
		// caller and no controller is created.
		super(viewClass, modelClass);
	}

}
