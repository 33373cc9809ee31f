/*
 * Tab controller that pairs OnuProfilePortView with OnuProfilePortModel over base Bo. It adds no
 * behaviour of its own: the constructor hands both class objects to AbstractTabController, and
 * everything else is inherited.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfilePortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfilePortView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU模板端口配置控制器
 */
public class OnuProfilePortController extends AbstractTabController<Bo, OnuProfilePortView, OnuProfilePortModel> {

	/**
	 * Typed on base Bo. viewClass and modelClass must match OnuProfilePortView and
	 * OnuProfilePortModel. Declares DradetiaException.
	 */
	public OnuProfilePortController(Class<OnuProfilePortView> viewClass, Class<OnuProfilePortModel> modelClass)
			throws DradetiaException {
		// If the superclass constructor throws DradetiaException, the exception propagates to the
		// caller and no controller is created.
		super(viewClass, modelClass);
	}
}
