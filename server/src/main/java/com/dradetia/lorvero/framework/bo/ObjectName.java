/*
 * Gives an object's owning device naming and the id shown for it in the EMS interface.
 */
package com.dradetia.lorvero.framework.bo;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public interface ObjectName {
	/**
	 * 所属的NE的名称
	 * @return
	 */
	EqNaming getDeviceName();
	/**
	 * EMS界面显示的设备id
	 * @return
	 */
	String getOperationObjectName();
	
}
