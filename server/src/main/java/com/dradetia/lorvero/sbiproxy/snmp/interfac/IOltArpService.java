package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Static ARP entries for one EqNaming, read with a refresh flag and written as a whole list.
 */
public interface IOltArpService{
	
	/**
	 * @Title: getArpInfo 获取静态ARP配置
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<ArpInfo> getArpInfo(EqNaming naming, boolean refresh);
	
	/**
	 * @Title: setArpInfo 设置静态ARP配置
	 * @param naming
	 * @param arpInfos
	 */
	void setArpInfo(EqNaming naming, List<ArpInfo> arpInfos);
	
}
