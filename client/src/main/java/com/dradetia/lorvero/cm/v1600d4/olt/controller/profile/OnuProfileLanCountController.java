package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileLanCountModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileLanCountView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU模板局域网接连数加载控制器
 */
public class OnuProfileLanCountController extends AbstractTabController<Bo, OnuProfileLanCountView,
		OnuProfileLanCountModel> {

	/**
	 * Typed on base Bo with OnuProfileLanCountView and OnuProfileLanCountModel. The class
	 * arguments go unchanged to the superclass, and callers handle DradetiaException.
	 */
	public OnuProfileLanCountController(Class<OnuProfileLanCountView> viewClass, Class<OnuProfileLanCountModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

}
