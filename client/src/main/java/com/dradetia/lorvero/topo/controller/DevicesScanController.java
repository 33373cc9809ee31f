/*
 * Binds DevicesScanView and DevicesScanModel to the generic client controller and routes equipment
 * scan progress messages to the model while it is registered.
 */
package com.dradetia.lorvero.topo.controller;

import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanParameter;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.message.EquipmentScanProcessMessage;
import com.dradetia.lorvero.topo.model.DevicesScanModel;
import com.dradetia.lorvero.topo.view.DevicesScanView;

public class DevicesScanController extends AbstractClientController<EquipmentScanParameter, DevicesScanView, DevicesScanModel>{

	public DevicesScanController(Class<DevicesScanView> viewClass,
			Class<DevicesScanModel> modelClass) {
		super(viewClass, modelClass);
	}
	
	@Override
	public void addMessageListener() {
		// The model itself is the listener, registered only for EquipmentScanProcessMessage on the
		// client-wide dispatcher. Without a matching removeMessageListener call it keeps receiving
		// these messages.
		ClientContext.getMessageDispatcher().addMessageListener(EquipmentScanProcessMessage.class, clientModel);
	}
	
	@Override
	public void removeMessageListener() {
		ClientContext.getMessageDispatcher().removeMessageListener(clientModel);
	}

}
