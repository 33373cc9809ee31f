/*
 * Carries the same device and port pair as the cascade entity plus an authentication IP string,
 * but as a plain bean with no persistence mapping, so it lives only in memory.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/***
 * IGMP 级联端口组配置
 */
public class IgmpCascadePortGroup extends Bo{
	
	private static final long serialVersionUID = 1731369892886465038L;

	/**
	 * 级联设备
	 */
	private EqNaming ne;
	
	/**
	 * 级联端口
	 */
	private EqNaming portNaming;
	
	/**
	 * 认证IP
	 */
	private String ip;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public EqNaming getPortNaming() {
		return portNaming;
	}

	public void setPortNaming(EqNaming portNaming) {
		this.portNaming = portNaming;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
	
}
