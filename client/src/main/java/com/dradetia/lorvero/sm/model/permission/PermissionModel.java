/*
 * Shared base for the permission create and modify models, turning the SM facade's module, device,
 * equipment and permission entries into one flat list of tree nodes whose hierarchy lives only in
 * parent links. Each node keeps its source entry as user object and shows a localized description,
 * while its ID is the entry's raw name.
 */
package com.dradetia.lorvero.sm.model.permission;

import com.dradetia.lorvero.framework.bo.sm.DeviceModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.EmsModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.EquipmentModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.PermissionEntry;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.sm.SmClientModule;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;

public abstract class PermissionModel extends AbstractClientModel<Object>{

	/**
	 * Comma-terminated list of device type names whose permissions are attached straight to the
	 * module node, skipping the device and equipment levels.
	 */
	String deviceTypeStr="EMS,TOPO,SM,FM,PM,";
	String equipmentTypeStr="EMS,TOPO,SM,FM,PM,";
	
	
	/**
	 * Parents are always added before their children, so reading the list in order meets each
	 * module, then its devices, equipment and permissions.
	 */
	protected List<Node> buildTreeNodes() {
		List<Node> list = new ArrayList<Node>();
		
		SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
		List<EmsModuleEntry> modules = module.getSmFacade().getAllPermissions();
		for (EmsModuleEntry emsModuleEntry : modules) {

			Node parent = new Node(emsModuleEntry.getModuleName());
			parent.setName(ClientContext.getString(emsModuleEntry.getDescription()));
			parent.setUserObject(emsModuleEntry);
			list.add(parent);

			// EMS Module
			List<DeviceModuleEntry> devices = emsModuleEntry.getPermissions();
			for (DeviceModuleEntry device : devices) {

				String deviceTypeName = device.getName();
				// Substring test on the name plus a comma: "FM" becomes "FM," and matches, while a
				// name like "MS" would also match inside "EMS,".
				if (deviceTypeStr.contains(deviceTypeName + ",")) {

					List<EquipmentModuleEntry> equipments = device.getPermissions();
					for (EquipmentModuleEntry equipment : equipments) {

						List<PermissionEntry> permissions = equipment.getPermissions();
						for (PermissionEntry permission : permissions) {
							Node subChild = new Node(permission.getPermissionName());
							subChild.setName(ClientContext.getString(permission.getDescription()));
							subChild.setUserObject(permission);
							subChild.setParent(parent);
							list.add(subChild);
						}
					}
				}

				else {	
					
					// For "EQM.Common" no device node is made, so its equipment nodes hang
					// directly under the module node.
					Node deviceType = parent;
					
					if (!deviceTypeName.equals("EQM.Common")) {
						deviceType = new Node(deviceTypeName);
						deviceType.setName(ClientContext.getString(device.getDescription()));
						deviceType.setUserObject(device);
						deviceType.setParent(parent);
						list.add(deviceType);
					}
					List<EquipmentModuleEntry> equipments = device.getPermissions();
					for (EquipmentModuleEntry equipment : equipments) {

						String equipmentTypeName = equipment.getName();
						
						Node equipmentNode = new Node(equipmentTypeName);
						equipmentNode.setName(ClientContext.getString(equipment.getDescription()));
						equipmentNode.setUserObject(equipment);
						equipmentNode.setParent(deviceType);
						list.add(equipmentNode);
						
						List<PermissionEntry> permissions = equipment.getPermissions();
						for (PermissionEntry permission : permissions) {
							Node subSubChild = new Node(permission.getPermissionName());
							subSubChild.setName(ClientContext.getString(permission.getDescription()));
							subSubChild.setUserObject(permission);
							subSubChild.setParent(equipmentNode);
							list.add(subSubChild);
						}
					}
				}
			}
		}
		return list;
	}
}
