/*
 * Tab controller for device basic information that adds nothing to the framework tab controller
 * beyond binding the fixed view and model classes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.DeviceBasicInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.DeviceBasicInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class DeviceBasicInfoController
		extends
		AbstractTabController<Bo, DeviceBasicInfoView, DeviceBasicInfoModel> {

	/**
	 * Both classes go straight to the base constructor, which may throw DradetiaException.
	 */
	public DeviceBasicInfoController(Class<DeviceBasicInfoView> clientViewCls,
			Class<DeviceBasicInfoModel> clientModelCls) throws DradetiaException {
		super(clientViewCls, clientModelCls);
	}
}
