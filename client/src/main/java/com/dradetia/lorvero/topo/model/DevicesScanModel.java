/*
 * Client model for equipment scan parameters: init keeps no state, and getMessageClass names
 * EquipmentScanProcessMessage as the message type tied to this model.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanParameter;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.framework.message.EquipmentScanProcessMessage;

public class DevicesScanModel extends AbstractClientModel<EquipmentScanParameter>{

	@Override
	public void init(Object... objects) {
		
	}

	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return EquipmentScanProcessMessage.class;
	}

	
	
}
