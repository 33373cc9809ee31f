package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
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
 * Every method takes the network element's EqNaming first. Writes are not uniform. The relay
 * server, snooping port, SN binding, DHCPv6 pool, DHCPv6 relay and IP source bind setters take a
 * list. The server config, DHCP config, SN VLAN, DHCPv6 server, pool, reserved address, interface,
 * exclude address and IP source guard setters take one object, even where the matching getter
 * returns a list, so those are written one entry per call. getDhcpConfigInfo and getDhcpSNVlan
 * return one object rather than a list. The lease table, binding table and DHCPv6 bind table have
 * getters only. getDhcpIpSourceGuardInfo and getDhcpIpSourceBindInfo take no refresh flag, while
 * every other getter does. getdhcpPoolReservedAddrInfo starts in lower case, and
 * setRelayServerConfigInfo pairs with getRelayServerTableInfo, so implementations must match these
 * names exactly as written.
 */
@Facade(serviceBean="oltDhcpFacade", serviceName="oltDhcpFacade")
public interface IOltDhcpFacade {
	
	/**
	 * 本函数用于获取DhcpServerConfig信息
	 * 
	 * @param naming
	 * @param refresh
	 */
	public List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置DhcpServerConfig信息
	 * 
	 * @param naming
	 * @param dhcpServerConfInfo
	 */
	public void setDhcpServerConfInfo(EqNaming naming, DhcpServerConfInfo dhcpServerConfInfo);
	
	/**
	 * 本函数用于获取DHCP租约信息
	 * 
	 * @param naming
	 * @param refresh
	 */
	public List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于获取DhcpConfigInfo信息
	 * 
	 * @param naming
	 * @param refresh
	 */
	public DhcpConfigInfo getDhcpConfigInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置DhcpConfigInfo信息
	 * 
	 * @param naming
	 * @param dhcpConfigInfo
	 */
	public void setDhcpConfigInfo(EqNaming naming, DhcpConfigInfo dhcpConfigInfo);
	
	/**
	 * 本函数用于获取DhcpRelayServerInfo信息
	 * 
	 * @param naming
	 * @param refresh
	 */
	public List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置RelayServer信息
	 * 
	 * @param naming
	 * @param relayServerInfo
	 */
	public void setRelayServerConfigInfo(EqNaming naming, List<RelayServerTableInfo> relayServerInfo);
	
	/**
	 * 本函数用于获取SNVlan信息
	 * 
	 * @param naming
	 * @param refresh
	 */
	public DhcpSNVlan getDhcpSNVlan(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置SNVlan信息
	 * 
	 * @param naming
	 * @param snVlan
	 */
	public void setDhcpSNVlan(EqNaming naming, DhcpSNVlan snVlan);
	
	/**
	 * 本函数获取DHCP Snooping  enable 信息
	 * 
	 * @param naming
	 * @param refresh
	 */
	public List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置Snooping Server配置信息
	 * 
	 * @param naming
	 * @param snPortCfgTable
	 */
	public void setDhcpSNPortCfgTableInfo(EqNaming naming, List<DhcpSNPortCfgTableInfo> snPortCfgTable);
	
	/**
	 * 本函数用于获取SN Binding信息
	 * 
	 * @param naming
	 * @return
	 */
	public List<SnBindingConfig> getSnBindingConfig(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置SN Binding配置
	 * 
	 * @param naming
	 * @param snBindInfo
	 */
	public void setSnBindingConfig(EqNaming naming, List<SnBindingConfig> snBindInfo);
	
	
	/**
	 * 本函数获取DHCPv6的绑定表
	 * @param naming
	 * @return
	 */
	public List<Dhcpv6BindTableInfo> getDhcpv6BindTableInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于获取DhcpServer信息
	 * @param naming
	 * @param refresh
	 */
	public List<Dhcpv6ServerInfo> getDhcpv6Info(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置IPv6 DhcpServer信息
	 * @param naming
	 * @param dhcpServerInfo
	 */
	public void setDhcpv6Info(EqNaming naming, Dhcpv6ServerInfo dhcpServerInfo);
	
	/**
	 * 本函数用于获取DhcpServerCfg信息
	 * @param naming
	 * @param refresh
	 */
	public List<Dhcpv6ServerPoolInfo> getDhcpv6ServerPoolInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置DhcpServerCfg信息
	 * @param naming
	 * @param dhcpServerCfgList
	 */
	public void setDhcpv6ServerPoolInfo(EqNaming naming, List<Dhcpv6ServerPoolInfo> dhcpServerCfgList);
	
	/**
	 * 本函数用于查询IPv6相关relay
	 * @param naming
	 * @param refresh
	 */
	public List<Dhcpv6RelayInfo> getDhcpv6Relay(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于修改IPv6相关relay配置
	 * @param naming
	 * @param dhcpv6RelayInfoList
	 */
	public void setDhcpv6Relay(EqNaming naming, List<Dhcpv6RelayInfo> dhcpv6RelayInfoList);
	
	/**
	 * 本函数查询DhcpPool信息
	 * @param naming
	 * @param refresh
	 */
	public List<DhcpPoolInfo> getDhcpPoolInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置DhcpPool信息
	 * @param naming
	 * @param dhcpPoolInfo
	 */
	public void setDhcpPoolInfo(EqNaming naming, DhcpPoolInfo dhcpPoolInfo);
	
	/**
	 * 本函数用于设置DhcpPoolReservedAddr信息
	 * @param naming
	 * @param dhcpPoolReservedAddrInfo
	 */
	public void setDhcpPoolReservedAddr(EqNaming naming, DhcpReservedAddrInfo dhcpPoolReservedAddrInfo);
	
	/**
	 * 本函数获取DhcpPoolReservedAddr信息
	 * @param naming
	 * @param refresh
	 */
	public List<DhcpReservedAddrInfo> getdhcpPoolReservedAddrInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数获取Dhcp绑定信息
	 * @param naming
	 * @param refresh
	 */
	public List<DhcpBindingTableInfo> getDhcpBindingTable(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数查询Dhcp接口信息
	 * @param naming
	 * @param refresh
	 */
	public List<DhcpInterFaceInfo> getDhcpInterFaceInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数设置Dhcp接口信息
	 * @param naming
	 * @param dinterFaceInfo
	 */
	public void setDhcpInterFaceInfo(EqNaming naming, DhcpInterFaceInfo dinterFaceInfo);
	
	/**
	 * 本函数查询DHCP排除地址信息
	 * @param naming
	 * @param refresh
	 */
	public List<DhcpExcludeAddrInfo> getDhcpExcludeAddr(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于修改DHCP排除地址信息
	 * @param naming
	 * @param dhcpExcludeInfo
	 */
	public void setDhcpExcludeAddr(EqNaming naming, DhcpExcludeAddrInfo dhcpExcludeInfo);
	
	/**
	 * 本函数用于获取IP SourceGuard信息
	 * @param naming
	 */
	public List<DhcpIpSourceGuardInfo> getDhcpIpSourceGuardInfo(EqNaming naming);
	
	/**
	 * 本函数用于设置IP SourceGuard信息
	 * @param naming
	 * @param ipSourceGuardInfo
	 */
	public void setDhcpIpSourceGuardInfo(EqNaming naming, DhcpIpSourceGuardInfo ipSourceGuardInfo);
	
	/**
	 * 本函数用于获取IP SourceBind信息
	 * @param naming
	 */
	public List<DhcpIpSourceBindInfo> getDhcpIpSourceBindInfo(EqNaming naming);
	
	/**
	 * 本函数用于设置IP SourceBind信息
	 * @param naming
	 * @param ipSourceGuardBindInfo
	 */
	public void setDhcpIpSourceBindInfo(EqNaming naming, List<DhcpIpSourceBindInfo> ipSourceGuardBindInfo);
	
}
