/*
 * Client controller that binds OnuDeviceInformation records to their view and model classes.
 * Unlike some sibling controllers, its constructor declares no checked exception.
 */
package com.dradetia.lorvero.cm.onu.controller.ne;

import com.dradetia.lorvero.cm.onu.model.ne.OnuDeviceInformationModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuDeviceInformationView;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * ONU设备信息
 * 
 */
public class OnuDeviceInformationController
		extends
		AbstractClientController<OnuDeviceInformation, OnuDeviceInformationView, OnuDeviceInformationModel> {
	public OnuDeviceInformationController(
			Class<OnuDeviceInformationView> viewClass,
			Class<OnuDeviceInformationModel> clientModelClass) {
		super(viewClass, clientModelClass);
	}
}
