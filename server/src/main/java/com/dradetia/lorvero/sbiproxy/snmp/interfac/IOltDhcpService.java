package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpBindingTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpExcludeAddrInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpInterFaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpIpSourceBindInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpIpSourceGuardInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpReservedAddrInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6BindTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6RelayInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * DHCP and DHCPv6 settings for one EqNaming. The calls do not share one shape, so check each
 * signature before pairing a getter with a setter. Several setters take one object while the
 * matching getter returns a list: server conf, pool, reserved address, exclude address, interface,
 * IP source guard and DHCPv6 server info. Relay, SN port, SN binding, DHCPv6 pool, DHCPv6 relay
 * and IP source binding are written as whole lists. Config and SN VLAN are a single object in both
 * directions. Lease, binding and DHCPv6 binding tables have getters only. The server conf getter
 * names its flag runtime rather than refresh. The IP source guard and IP source binding getters
 * take no flag at all. Two getters, getdhcpPoolReservedAddrInfo and getDhcpReservedAddr, both
 * return DhcpReservedAddrInfo lists, and the first keeps a lowercase d. None of these methods has
 * a default body, so renaming or adding one breaks every implementing class.
 */
public interface IOltDhcpService {

	/**<br>
	 * 
	 * 功能：获取DHCP服务信息
	 * 
	 * @param naming
	 * @param runtime
	 * @return
	 */
	List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming naming, boolean runtime);

	/**<br>
	 * 
	 * 功能：设置DHCP服务配置信息
	 * 
	 * @param naming
	 * @param dhcpServerConfInfo
	 */
	void setDhcpServerConfInfo(EqNaming naming, DhcpServerConfInfo dhcpServerConfInfo);

	/**
	 * @Title: getDhcpLeaseTableInfo 获取DHCP租约信息
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming naming,
			boolean refresh);
	
	/**
	 * @Title: getdhcpPoolReservedAddrInfo 获取DHCP地址池保留地址信息
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<DhcpReservedAddrInfo> getdhcpPoolReservedAddrInfo(EqNaming naming,
			boolean refresh);
	
	/**
	 * @param refresh 
	 * @param naming 
	 * @Title: getDhcpConfigInfo 获取DHCP服务配置信息
	 * @return DhcpConfigInfo
	 */
	DhcpConfigInfo getDhcpConfigInfo(EqNaming naming, boolean refresh);
	
	/**
	 * @param dhcpConfigInfo 
	 * @param naming 
	 * @Title: setDhcpConfigInfo 设置DHCP服务配置信息
	 */
	void setDhcpConfigInfo(EqNaming naming, DhcpConfigInfo dhcpConfigInfo);
	
	/**
	 * @Title: getRelayServerTableInfo 获取DHCP中继配置
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming naming,
			boolean refresh);
	
	/**
	 * @Title: setRelayServerConfigInfo 设置DHCP中继配置
	 * @param naming 
	 * @param relayServerTableInfos 
	 */
	void setRelayServerConfigInfo(EqNaming naming,List<RelayServerTableInfo> relayServerTableInfos);
	
	/**
	 * @Title: getDhcpSNVlan 获取DHCP SN配置
	 * @param naming
	 * @param refresh
	 */
	DhcpSNVlan getDhcpSNVlan(EqNaming naming,boolean refresh);
	
	/**
	 * @Title: setDhcpSNVlan 设置DHCP SN配置
	 * @param naming 
	 * @param dhcpSNVlan 
	 */
	void setDhcpSNVlan(EqNaming naming, DhcpSNVlan dhcpSNVlan);
	
	/**
	 * @Title: getDhcpSNPortCfgTableInfo 获取DHCP SN端口配置
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming naming,
			boolean refresh);
	
	/**
	 * @Title: setDhcpSNPortCfgTableInfo 设置DHCP SN端口信息
	 * @param naming 
	 * @param dhcpSNPortCfgTableInfos 
	 */
	void setDhcpSNPortCfgTableInfo(EqNaming naming, List<DhcpSNPortCfgTableInfo> dhcpSNPortCfgTableInfos);
	
	/**
	 * @Title: getSnBindingConfig 获取ONT静态IP配置
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<SnBindingConfig> getSnBindingConfig(EqNaming naming,
			boolean refresh);
	
	/**
	 * @Title: setSnBindingConfig 设置ONT静态IP配置
	 * @param naming 
	 * @param snBindingConfigs 
	 */
	void setSnBindingConfig(EqNaming naming, List<SnBindingConfig> snBindingConfigs);
	
	/**
	 * @Title: getDhcpv6BindTableInfo 获取DHCPv6绑定表
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<Dhcpv6BindTableInfo> getDhcpv6BindTableInfo(EqNaming naming,
			boolean refresh);

    /**
     * @Title: getDhcpv6Info 获取DHCPv6服务器配置
     * @param naming
     * @param refresh
     * @return
     */
    List<Dhcpv6ServerInfo> getDhcpv6Info(EqNaming naming, boolean refresh);

    /**
     * @Title: setDhcpv6Info 设置DHCPv6服务配置
     * @param naming
     * @param dhcpv6ServerInfo
     */
    void setDhcpv6Info(EqNaming naming, Dhcpv6ServerInfo dhcpv6ServerInfo);
	
	/**
	 * @Title: getDhcpv6ServerPoolInfo 获取DHCPv6服务地址池配置
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<Dhcpv6ServerPoolInfo> getDhcpv6ServerPoolInfo(EqNaming naming,
			boolean refresh);
	
	/**
	 * @Title: setDhcpv6ServerPoolInfo 设置DHCPv6服务地址池配置
	 * @param naming
	 * @param dhcpv6ServerPoolInfos
	 */
	void setDhcpv6ServerPoolInfo(EqNaming naming,List<Dhcpv6ServerPoolInfo> dhcpv6ServerPoolInfos);
	
	/**
	 * @Title: getDhcpv6Relay 获取DHCPv6中继信息
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<Dhcpv6RelayInfo> getDhcpv6Relay(EqNaming naming,boolean refresh);
	
	/**
	 * @Title: setDhcpv6Relay 设置DHCPv6中继信息
	 * @param naming
	 * @param dhcpv6RelayInfos
	 */
	void setDhcpv6Relay(EqNaming naming, List<Dhcpv6RelayInfo> dhcpv6RelayInfos);
	
	/**
	 * @Title: getDhcpExcludeAddr 获取dhcp地址过滤
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<DhcpExcludeAddrInfo> getDhcpExcludeAddr(EqNaming naming,boolean refresh);

	/**
	 * @Title: setDhcpPoolInfo 设置dhcp地址池
	 * @param naming
	 * @param dhcpPoolInfo
	 */
	void setDhcpPoolInfo(EqNaming naming, DhcpPoolInfo dhcpPoolInfo);

	/**
	 * @Title: setDhcpPoolReservedAddr 设置dhcp地址池保留地址
	 * @param naming
	 * @param dhcpReservedAddrInfo
	 */
	void setDhcpPoolReservedAddr(EqNaming naming,
			DhcpReservedAddrInfo dhcpReservedAddrInfo);

	/**
	 * @param refresh 
	 * @param naming 
	 * @Title: getDhcpBindingTable DHCP 地址绑定表
	 * @return List<DhcpBindingTableInfo>
	 */
	List<DhcpBindingTableInfo> getDhcpBindingTable(EqNaming naming,
			boolean refresh);

	/**
	 * @Title: setDhcpInterFaceInfo 设置DHCP接口信息
	 * @param naming
	 * @param dhcpInterFaceInfo
	 */
	void setDhcpInterFaceInfo(EqNaming naming,
			DhcpInterFaceInfo dhcpInterFaceInfo);

	/**
	 * @Title: getDhcpPoolInfo 获取DHCP服务地址池配置信息
	 * @param naming
	 * @param refresh
	 * @return List<DhcpPoolInfo>
	 */
	List<DhcpPoolInfo> getDhcpPoolInfo(EqNaming naming, boolean refresh);
	
	/**
	 * @Title: getDhcpInterFaceInfo 获取DHCP接口信息
	 * @param naming
	 * @param refresh
	 * @return List<DhcpInterFaceInfo>
	 */
	List<DhcpInterFaceInfo> getDhcpInterFaceInfo(EqNaming naming,
			boolean refresh);
	
	/**
	 * @Title: setDhcpExcludeAddr 设置DHCP地址过滤配置
	 * @param naming
	 * @param dhcpExcludeAddrInfo
	 */
	void setDhcpExcludeAddr(EqNaming naming,
			DhcpExcludeAddrInfo dhcpExcludeAddrInfo);

	/**
	 * @Title: getDhcpReservedAddr 获取DHCP服务保留地址配置信息
	 * @param naming
	 * @param refresh 
	 * @return List<DhcpReservedAddrInfo>
	 */
	List<DhcpReservedAddrInfo> getDhcpReservedAddr(EqNaming naming, boolean refresh);

	/**
	 * @Title: getDhcpIpSourceGuardInfo 获取IP源检查信息
	 * @param naming
	 * @return List<DhcpIpSourceGuardInfo>
	 */
	List<DhcpIpSourceGuardInfo> getDhcpIpSourceGuardInfo(EqNaming naming);

	/**
	 * @param naming 
	 * @param dhcpIpSourceGuardInfo ip源检查信息 
	 * @Title: setDhcpIpSourceGuardInfo 设置IP源检查
	 */
	void setDhcpIpSourceGuardInfo(EqNaming naming, DhcpIpSourceGuardInfo dhcpIpSourceGuardInfo);

	/**
	 * @param naming 
	 * @Title: getDhcpIpSourceBindInfo 获取 DHCP IP源绑定表信息
	 * @return List<DhcpIpSourceBindInfo>
	 */
	List<DhcpIpSourceBindInfo> getDhcpIpSourceBindInfo(EqNaming naming);

	/**
	 * @param naming 
	 * @param dhcpIpSourceBindInfos ip源绑定信息 
	 * @Title: setDhcpIpSourceBindInfo 设置 DHCP IP源绑定表信息
	 */
	void setDhcpIpSourceBindInfo(EqNaming naming, List<DhcpIpSourceBindInfo> dhcpIpSourceBindInfos);
	
}
