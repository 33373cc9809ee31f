/*
 * Typed model for device types whose init does nothing, so its list is never filled here.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class SelectDeviceTypeModel extends AbstractClientModel<DeviceType> {

	@Override
	public void init(Object... objects) {
	}

}
