package com.dradetia.lorvero.interfaces.sbi;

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
 * Southbound DHCP operations for the device named by the EqNaming argument. They cover server,
 * pool, exclusion and reservation, relay, the SN settings, IP source guard and binding, and
 * DHCPv6. Setter shapes differ by table. The server, common, pool, interface, exclusion,
 * reservation, source-guard and DHCPv6 server setters take one object. The relay, SN port, SN
 * binding, DHCPv6 pool, DHCPv6 relay and static IP binding setters take a list. Several
 * single-object setters pair with getters that return a list; for example, getDhcpServerConfInfo
 * returns a list while setDhcpServerConfInfo takes one entry. Writing such a table back therefore
 * takes one call per element. Reserved addresses have two getters, getdhcpPoolReservedAddrInfo and
 * getDhcpReservedAddr, both returning lists of DhcpReservedAddrInfo. The lease, binding and DHCPv6
 * binding tables have getters only and cannot be written through this interface. All setters
 * return void and declare no checked exception.
 */
@Facade(serviceBean = "sbiOltDhcpApiImplAop",serviceName = "sbiOltDhcpApi",module = "sbi")
public interface ISbiOltDhcpMgr
{
    /**
     * 
     * 方法说明:取得等到DHCPServer服务器配置
     * @param naming
     * @return
     */
    public List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming naming);

    /**
     * 
     * 方法说明:配置DHCPServer服务器配置
     * @param naming
     * @param serverConfInfo
     */
    public void setDhcpServerConfInfo(EqNaming naming, DhcpServerConfInfo serverConfInfo);
    
    /**
     * 
     * 方法说明:查询地址绑定信息
     * @param naming
     * @return
     */
    public List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming naming);

    /**
     * @param naming
     * @return
     */
    public List<DhcpReservedAddrInfo> getdhcpPoolReservedAddrInfo(EqNaming naming);
    
    /**
     * 
     * 方法说明:获取DHCP（公共配置）
     * @param naming
     * @return
     */
    public DhcpConfigInfo getDhcpConfigInfo(EqNaming naming);

    /**
     * 
     * 方法说明:配置DHCP（公共配置）
     * @param naming
     * @param dhcpConfigInfo
     */
    public void setDhcpConfigInfo(EqNaming naming, DhcpConfigInfo dhcpConfigInfo);
    /**
     * 
     * 方法说明:获取DHCP中继信息
     * @param naming
     */
    public List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming naming);
    
    /**
     * 
     * 方法说名:配置DHCP中继信息
     * @param naming
     * @param relayServerTableInfo
     */
    public void setRelayServerConfigInfo(EqNaming naming,List<RelayServerTableInfo> relayServerTableInfo);
    
    
   

    /**
     * 
     * 方法说明:获取SN设置DHCP服务下发的VLAN
     * @param naming
     * @return
     */
    public DhcpSNVlan getDhcpSNVlan(EqNaming naming);
    
    
    /**
     * Writes the SN VLAN read by getDhcpSNVlan, as one object matching that getter.
     */
    public void setDhcpSNVlan(EqNaming naming,DhcpSNVlan dhcpSNVlan);
    /**
     * 
     * 方法说明:查询SN端口动态生效配置
     * @param naming
     */
    public List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming naming);
    
    /**
     * 
     * 方法说明:配置SN端口动态生效
     * @param naming
     * @param dhcpSNPortCfgTableInfo
     */
    public void setDhcpSNPortCfgTableInfo(EqNaming naming,List<DhcpSNPortCfgTableInfo> dhcpSNPortCfgTableInfo);
   
    /**
     * 
     * 方法说明:DHCP SN绑定配置
     * @param naming
     */
    public List<SnBindingConfig> getSnBindingConfig(EqNaming naming);
    
    
    /**
     * 
     * 方法说明:设置DHCP SN绑定配置
     * @param naming
     * @param snBindingConfigList
     */
    public void setSnBindingConfig(EqNaming naming,List<SnBindingConfig> snBindingConfigList);

    
    /**
     * 
     * 方法说明:查询IPv6 Dhcp客户端绑定信息
     * @param naming
     * @return
     */
    public List<Dhcpv6BindTableInfo> getDhcpv6BindTableInfo(EqNaming naming);
    
    /**
     * 
     * 方法说明:获取IPv6DHCP服务信息
     * @param naming
     * @return
     */
    public List<Dhcpv6ServerInfo> getDhcpv6Info(EqNaming naming);
     
    /**
     * 
     * 方法说明:设置Ipv6DHCP服务
     * @param naming
     * @param dhcpv6ServerInfo
     */
    public void setDhcpv6Info(EqNaming naming,Dhcpv6ServerInfo dhcpv6ServerInfo);
   
    /**
     * 
     * 方法说明:寻找IPv6DHCP服务信息
     * @param naming
     * @return
     */
    public List<Dhcpv6ServerPoolInfo> getDhcpv6ServerPoolInfo(EqNaming naming);
    
    /**
     * 
     * 方法说明:设置IPv6DHCP服务器地址池
     * @param naming
     * @param poolList
     */
    public void setDhcpv6ServerPoolInfo(EqNaming naming,List<Dhcpv6ServerPoolInfo> poolList);
   
    /**
     * 
     * 方法说明:查询IPv6DHCP Relay In接口信息
     * @param naming
     * @return
     */
    public List<Dhcpv6RelayInfo> getDhcpv6Relay(EqNaming naming);
    
    /**
     * 
     * 方法说明:配置IPv6DHCP Relay信息
     * @param naming
     * @param relayList
     */
    public void setDhcpv6Relay(EqNaming naming,List<Dhcpv6RelayInfo> relayList);
   

    /**
     * 
     * 方法说明:查询排除地址信息
     * @param naming
     * @return
     */
    public List<DhcpExcludeAddrInfo> getDhcpExcludeAddr(EqNaming naming);

    /**
     * 
     * 方法说明:查询地址池配置信息
     * @param naming
     * @return
     */
    public List<DhcpPoolInfo> getDhcpPoolInfo(EqNaming naming);
    
    /**
     * 
     * 方法说明:配置地址池配置信息
     * @param naming
     * @param poolInfo
     */
    public void setDhcpPoolInfo(EqNaming naming,DhcpPoolInfo poolInfo);
    
    /**
     * Writes one reserved-address entry. Both reserved-address getters return lists of this type,
     * so writing back a list takes one call per element.
     */
    public void setDhcpPoolReservedAddr(EqNaming naming,DhcpReservedAddrInfo dhcpReservedAddrInfo);

    /**
     * 
     * 方法说明:查询地址绑定信息
     * @param naming
     * @return
     */
    public List<DhcpBindingTableInfo> getDhcpBindingTable(EqNaming naming);
    
    /**
     * 
     * 方法说明:查询DHCP接口配置信息
     * @param naming
     * @return
     */
    public List<DhcpInterFaceInfo> getDhcpInterFaceInfo(EqNaming naming);
    
    /**
     * 
     * 方法说明:配置DHCP接口配置信息
     * @param naming
     * @param interFaceInfo
     */
    public void setDhcpInterFaceInfo(EqNaming naming,DhcpInterFaceInfo interFaceInfo);
    
    /**
     * 
     * 方法说明:配置排除地址信息
     * @param naming
     * @param excludeAddrInfo
     */
    
    public void setDhcpExcludeAddr(EqNaming naming,DhcpExcludeAddrInfo excludeAddrInfo);
    /**
     * 
     * 方法说明:查询DHCP地址保留信息
     * @param naming
     * @return
     */
    public List<DhcpReservedAddrInfo> getDhcpReservedAddr(EqNaming naming);
  
    /**
     * 
     * 方法说明:查询信任端口信息
     * @param naming
     */
    public List<DhcpIpSourceGuardInfo> getDhcpIpSourceGuardInfo(EqNaming naming);
  
    /**
     * 
     * 方法说明:配置信任端口信息
     * @param naming
     * @param dhcpIpSourceGuardInfo
     */
    public void setDhcpIpSourceGuardInfo(EqNaming naming,DhcpIpSourceGuardInfo dhcpIpSourceGuardInfo);
    
    
    /**
     * 
     * 方法说明:查询静态IP绑定信息
     * @param naming
     */
    public List<DhcpIpSourceBindInfo> getDhcpIpSourceBindInfo(EqNaming naming);
    
    /**
     * 
     * 方法说明:配置静态IP绑定信息
     * @param naming
     * @param dhcpIpSourceBindInfoList
     */
    public void setDhcpIpSourceBindInfo(EqNaming naming, List<DhcpIpSourceBindInfo> dhcpIpSourceBindInfoList);
}
