/*
 * Supplies MoRenameHandler with the object to rename and its device type, and receives the old and
 * new labels after a successful rename.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.MoRenameObject;

/**
 * 网管客户端提供重命名管理接口
 */
public interface MoRenameProvider {
	public MoRenameObject getMoInfo();

	public void updateBoUserLabel(EqNaming moName, String oldUserLabel, String newUserLabel);
	
	public DeviceType getNodeDeviceType();

}
