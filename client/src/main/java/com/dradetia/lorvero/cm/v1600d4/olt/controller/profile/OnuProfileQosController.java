package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileQosModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileQosView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU模板QOS加载控制器
 */
public class OnuProfileQosController extends AbstractTabController<Bo, OnuProfileQosView,
		OnuProfileQosModel> {

	/**
	 * Typed on base Bo. Both classes go unchanged to the superclass, and callers must handle
	 * DradetiaException.
	 */
	public OnuProfileQosController(Class<OnuProfileQosView> viewClass, Class<OnuProfileQosModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

}
