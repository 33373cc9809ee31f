package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileWifiModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileWifiView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU模板WiFi配置加载控制器
 */
public class OnuProfileWifiController extends AbstractTabController<Bo, OnuProfileWifiView, OnuProfileWifiModel>{

	/**
	 * Typed on base Bo. viewClass and modelClass must match OnuProfileWifiView and
	 * OnuProfileWifiModel, and callers must handle DradetiaException.
	 */
	public OnuProfileWifiController(Class<OnuProfileWifiView> viewClass, Class<OnuProfileWifiModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

}
