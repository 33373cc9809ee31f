package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileSecurityModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileSecurityView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU模板安全加载控制器
 */
public class OnuProfileSecurityController extends AbstractTabController<Bo, OnuProfileSecurityView,
		OnuProfileSecurityModel> {

	/**
	 * Typed on base Bo with OnuProfileSecurityView and OnuProfileSecurityModel. The class
	 * arguments must match those types, and callers handle DradetiaException.
	 */
	public OnuProfileSecurityController(Class<OnuProfileSecurityView> viewClass, Class<OnuProfileSecurityModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

}
