/*
 * Model typed on DeviceType that also carries a list of Onu objects, handed in as the first init
 * argument and read back through getOnus.
 */
package com.dradetia.lorvero.eqm.model;

import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

public class ModifyDeviceTypeModel extends AbstractClientModel<DeviceType> {

	private List<Onu> onus;

	@Override
	public void init(Object... objects) {
		// With null or no arguments, onus keeps its previous value, which is null before any init.
		if (objects == null || objects.length == 0) {
			return;
		}

		this.onus = (List<Onu>) objects[0];

	}

	public List<Onu> getOnus() {
		return this.onus;
	}

}
