/*
 * Describes one ONU data port in a batch: port number, profile bindings, admin state and MAC
 * limit, with the target ONU inherited from BatchConfigItem. Defaults are admin state Enable, MAC
 * limit 0 and an empty binding list.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;

import java.util.ArrayList;
import java.util.List;

public class OnuDataPortConfigVo extends BatchConfigItem{
	
	private static final long serialVersionUID = -6118175710064602245L;

	private int portNo;
	
	/**
	 * getBinds hands out this same list, so callers can add bindings in place. setBinds stores the
	 * given list itself.
	 */
	private List<OnuDataPortConfigBind> binds = new ArrayList<OnuDataPortConfigBind>(); 
	
	private Enable adminState = Enable.Enable;
	
	private int macLimit = 0;
	
	public List<OnuDataPortConfigBind> getBinds() {
		return binds;
	}

	public void setBinds(List<OnuDataPortConfigBind> binds) {
		this.binds = binds;
	}

	public int getPortNo() {
		return portNo;
	}

	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	public Enable getAdminState() {
		return adminState;
	}

	public void setAdminState(Enable adminState) {
		this.adminState = adminState;
	}


	public int getMacLimit() {
		return macLimit;
	}

	public void setMacLimit(int macLimit) {
		this.macLimit = macLimit;
	}

	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();
		sb.append(" 端口号=").append(portNo).append("; 模板名称=");
		
		return sb.toString();
	}

}
