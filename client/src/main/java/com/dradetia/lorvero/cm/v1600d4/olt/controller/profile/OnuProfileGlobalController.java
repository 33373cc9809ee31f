package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileGlobalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileGlobalView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU模板基础配置加载控制器
 */
public class OnuProfileGlobalController extends AbstractTabController<Bo, OnuProfileGlobalView,
		OnuProfileGlobalModel> {

	/**
	 * Typed on base Bo. viewClass and modelClass must match OnuProfileGlobalView and
	 * OnuProfileGlobalModel, and callers must handle DradetiaException.
	 */
	public OnuProfileGlobalController(Class<OnuProfileGlobalView> viewClass, Class<OnuProfileGlobalModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);

	}

}
