/*
 * Builds a pruned copy of the module tree in allModules that keeps only the permissions named in a
 * given set. getPermissionGroupTree copies each top-level module and calls fillChildren, which
 * walks the device, equipment and permission levels and then recurses into sub-modules. A module
 * is kept only if some permission in its subtree was selected. allModules is never assigned in
 * this class and must be set before use.
 */
package com.dradetia.lorvero.framework.bo.sm;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class PermissionLoader {
	protected List<EmsModuleEntry> allModules;
	
	public List<EmsModuleEntry> getAllPermissions() {
		return allModules;
	}

	public List<EmsModuleEntry> getPermissionGroupTree(Set<String> selectPermNames) {
		List<EmsModuleEntry> selectModules = new ArrayList<EmsModuleEntry>();
		
		for (EmsModuleEntry sourceModuleEntry : allModules) {
			EmsModuleEntry selectModule = new EmsModuleEntry(sourceModuleEntry.getModuleName(), sourceModuleEntry.getDescription());
			// Top-level copies with no match are dropped. Example: with selection {p2} and a
			// module holding p1 and p2, the copy holds only p2 and is kept; with {p3} it is
			// dropped.
			boolean selectParent = fillChildren(selectPermNames, sourceModuleEntry, selectModule);
			if (selectParent) {
				selectModules.add(selectModule);
			}
		}		
		return selectModules;
	}
	
	public boolean fillChildren(Set<String> selectPermNames, EmsModuleEntry sourceEntry, EmsModuleEntry dstEntry) {
		List<DeviceModuleEntry> sourcePerms = sourceEntry.getPermissions();
		if (CollectionUtils.isEmpty(sourcePerms)) {
			sourcePerms = new ArrayList<DeviceModuleEntry>();
		}
		
		boolean result = false;
		// Null or empty permissions lists count as empty. At the device and equipment levels only
		// the permissions lists are followed, and their children lists are not read.
		for (DeviceModuleEntry deviceEntry : sourcePerms) {
			// copy into new entries so the source lists are not modified while iterating
			DeviceModuleEntry dstDeviceEntry = new DeviceModuleEntry(deviceEntry.getName(), deviceEntry.getDescription());
			List<EquipmentModuleEntry> equipmentEntrys = deviceEntry.getPermissions() != null ? deviceEntry.getPermissions() : new ArrayList<EquipmentModuleEntry>();
			for (EquipmentModuleEntry equipmentEntry : equipmentEntrys) {
				EquipmentModuleEntry dstEquipmentEntry = new EquipmentModuleEntry(equipmentEntry.getName(), equipmentEntry.getDescription());
				List<PermissionEntry> permissionEntrys = equipmentEntry.getPermissions() != null ? equipmentEntry.getPermissions() : new ArrayList<PermissionEntry>();
				for (PermissionEntry entry : permissionEntrys) {
					String permName = entry.getPermissionName();
					if (selectPermNames.contains(permName)) {
						dstEquipmentEntry.addPermissionEntry(entry);
						result = true;
					}
				}
				// Copies are attached even when they hold no selected permission, so a kept module
				// lists every device and equipment node, some of them empty; only sub-modules are
				// pruned.
				dstDeviceEntry.addPermissionEntry(dstEquipmentEntry);
			}
			dstEntry.addPermissionEntry(dstDeviceEntry);
		}
		
		List<EmsModuleEntry> subModules = sourceEntry.getChildren();
		if (CollectionUtils.isEmpty(subModules)) {
			return result;
		}
		
		for (EmsModuleEntry subModule : subModules) {
			EmsModuleEntry dstSubModule = new EmsModuleEntry(subModule.getModuleName(), subModule.getDescription());
			boolean subResult = fillChildren(selectPermNames, subModule, dstSubModule);
			if (subResult) {
				dstEntry.addChild(dstSubModule);
				result = true;
			}
		}
		
		return result;
	}
	
	
}
