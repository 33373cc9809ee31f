/*
 * Declares the facade for an element's ARP table: getArpInfo reads the entries with a refresh
 * flag, and setArpInfo writes a list of entries back.
 */
package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * The bean name and the service name are both oltArpFacade.
 */
@Facade(serviceBean="oltArpFacade", serviceName="oltArpFacade")
public interface IOltArpFacade {

	/**
	 * 本函数用于获取ARP信息
	 * @param naming
	 * @param refresh
	 */
	public List<ArpInfo> getArpInfo(EqNaming naming, boolean refresh);

	/**
	 * 本函数用于设置ARP信息
	 * @param naming
	 * @param arpList
	 */
	public void setArpInfo(EqNaming naming, List<ArpInfo> arpList);
	
}
