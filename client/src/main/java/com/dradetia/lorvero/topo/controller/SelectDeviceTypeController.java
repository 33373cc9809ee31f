/*
 * Binds SelectDeviceTypeView and SelectDeviceTypeModel to the generic client controller, with
 * DeviceType as its first type argument. Its only member is the constructor forwarding both
 * classes.
 */
package com.dradetia.lorvero.topo.controller;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.topo.model.SelectDeviceTypeModel;
import com.dradetia.lorvero.topo.view.SelectDeviceTypeView;

public class SelectDeviceTypeController extends AbstractClientController<DeviceType, SelectDeviceTypeView, SelectDeviceTypeModel> {

	public SelectDeviceTypeController(Class<SelectDeviceTypeView> viewClass,
			Class<SelectDeviceTypeModel> modelClass) {
		super(viewClass, modelClass);
	}
}
