/*
 * Takes the device types chosen in the device-type selection view and fills the device scan view
 * with them and with their community strings. Each type is mapped to its CommunityType, and the
 * read and write values are trimmed and deduplicated in sets. The values are then joined with
 * commas and handed to the scan view, after which the selection window is closed. Both controllers
 * come from the CM client module.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.enums.CommunityType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.topo.controller.SelectDeviceTypeController;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.List;

/**
 * 确定要扫描的设备类型
 * 
 * 
 */
public class DeviceTypeSelectAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -599678324423651907L;
	/**
	 * These fields are rebuilt on every call and hold the last result; nothing else in this class
	 * reads them.
	 */
	HashSet<String> readCommunitySet = null;
	HashSet<String> writeCommunitySet = null;
	StringBuffer readBuffer = null;
	StringBuffer writeBuffer = null;

	public DeviceTypeSelectAction() {
		super("");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
	 * )
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		SelectDeviceTypeController selectDeviceTypeController = cmClientModule.getSelectDeviceTypeController();
		List<DeviceType> selectTypes = selectDeviceTypeController.getClientView().collectData();
		cmClientModule.getDevicesScanController().getClientView().setTypeField(selectTypes);
		// Sets drop repeats, so types that share a community add it once; HashSet order is not
		// fixed, so the joined order may differ between runs.
		readCommunitySet = new HashSet<String>();
		writeCommunitySet = new HashSet<String>();
		CommunityType communityType;

		for (DeviceType dt : selectTypes) {
			communityType = CommunityType.getCommunityType(dt);
			readCommunitySet.add(communityType.getReadCommunity().trim());
			writeCommunitySet.add(communityType.getWriteCommunity().trim());
		}

		// Each value is followed by a comma and the last comma is then removed, e.g. a and b give
		// "a,b", in either order.
		readBuffer = new StringBuffer();
		writeBuffer = new StringBuffer();
		for (String rc : readCommunitySet) {
			readBuffer.append(rc).append(",");
		}
		for (String wc : writeCommunitySet) {
			writeBuffer.append(wc).append(",");
		}
		// With no types selected, the buffers stay empty and empty strings are passed.
		if (readBuffer.length() > 0) {
			readBuffer.delete(readBuffer.length() - 1, readBuffer.length());
		}
		if (writeBuffer.length() > 0) {
			writeBuffer.delete(writeBuffer.length() - 1, writeBuffer.length());
		}

		cmClientModule.getDevicesScanController().getClientView().setCommunity(readBuffer.toString(), writeBuffer.toString());

		// The selection window is closed only after both scan fields are set.
		selectDeviceTypeController.getClientView().getWindow().dispose();
	}

}
