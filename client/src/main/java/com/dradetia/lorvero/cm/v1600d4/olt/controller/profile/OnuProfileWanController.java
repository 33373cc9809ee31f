package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileWanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileWanView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU模板wan配置加载控制器
 */
public class OnuProfileWanController extends AbstractTabController<Bo, OnuProfileWanView,
		OnuProfileWanModel> {

	/**
	 * Typed on base Bo. Both classes go unchanged to the superclass and must match the WAN view
	 * and model. Declares DradetiaException.
	 */
	public OnuProfileWanController(Class<OnuProfileWanView> viewClass, Class<OnuProfileWanModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

}
