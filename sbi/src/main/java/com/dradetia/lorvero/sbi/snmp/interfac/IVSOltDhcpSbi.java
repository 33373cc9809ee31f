/*
 * Declares DHCP access for a network element. The IPv4 side covers server settings, pools,
 * reserved and excluded addresses, leases, bindings, relay servers, snooping VLAN, port and
 * binding settings, interfaces, and IP source guard and bindings. The DHCPv6 side covers the
 * server, pools, relay and bind table. Most getters return lists; getDhcpConfigInfo and
 * getDhcpSNVlan return single objects.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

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

public interface IVSOltDhcpSbi {
 
	public List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming ne);
	
	/**
	 * The getter returns a list, but this setter takes one DhcpServerConfInfo. Pool, reserved
	 * address, excluded address, interface, source guard and DHCPv6 server writes follow the same
	 * one-object-per-call shape.
	 */
	public void setDhcpServerConfInfo(EqNaming ne,DhcpServerConfInfo confInfo);
	
	/**
	 * The lease table, the binding table and the DHCPv6 bind table have getters only in this
	 * interface.
	 */
	public List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming ne);
	
    /**
     * Returns the same element type as getDhcpReservedAddr; both calls are declared, and their
     * results are kept separate.
     */
    public List<DhcpReservedAddrInfo> getdhcpPoolReservedAddrInfo(EqNaming ne); 
	
	/**
	 * The DHCP config and the snooping VLAN are the only settings read and written as a single
	 * object instead of a list.
	 */
	public DhcpConfigInfo getDhcpConfigInfo(EqNaming ne);
		
	public void setDhcpConfigInfo(EqNaming ne,DhcpConfigInfo dhcpCfgInfo);
	
	public List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming ne);
	
	/**
	 * Pairs with getRelayServerTableInfo and writes a whole list of RelayServerTableInfo, despite
	 * the different name.
	 */
	public void setRelayServerConfigInfo(EqNaming ne,List<RelayServerTableInfo> infos);
	
    public DhcpSNVlan getDhcpSNVlan(EqNaming ne);
    
    public void setDhcpSNVlan(EqNaming ne, DhcpSNVlan dhcpSNVlan);

    public List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming ne);
	
    public void setDhcpSNPortCfgTableInfo(EqNaming ne,List<DhcpSNPortCfgTableInfo> infos);

    public List<SnBindingConfig> getSnBindingConfig(EqNaming ne);
	
    public void setSnBindingConfig(EqNaming ne,List<SnBindingConfig> infos);

    public List<Dhcpv6BindTableInfo> getDhcpv6BindTableInfo(EqNaming ne);

    public List<Dhcpv6ServerInfo> getDhcpv6Info(EqNaming ne);
    
    
    /**
     * Writes one Dhcpv6ServerInfo, while getDhcpv6Info returns a list of them.
     */
    public void setDhcpv6Info(EqNaming ne,Dhcpv6ServerInfo infos);
    
    public List<Dhcpv6ServerPoolInfo> getDhcpv6ServerPoolInfo(EqNaming ne);
    
    public void setDhcpv6ServerPoolInfo(EqNaming ne,List<Dhcpv6ServerPoolInfo> infos);
    
    public List<Dhcpv6RelayInfo> getDhcpv6Relay(EqNaming ne);
    
    public void setDhcpv6Relay(EqNaming ne,List<Dhcpv6RelayInfo> infos);

    public List<DhcpExcludeAddrInfo> getDhcpExcludeAddr(EqNaming ne);

    public List<DhcpPoolInfo> getDhcpPoolInfo(EqNaming ne);

    public void setDhcpPoolInfo(EqNaming ne,DhcpPoolInfo infos);
    
    public void setDhcpPoolReservedAddr(EqNaming ne,DhcpReservedAddrInfo infos);
    
    public List<DhcpBindingTableInfo> getDhcpBindingTable(EqNaming ne);
    
    public List<DhcpInterFaceInfo> getDhcpInterFaceInfo(EqNaming ne);

    public void setDhcpInterFaceInfo(EqNaming ne,DhcpInterFaceInfo dhcpInterFaceInfo);
    
    public void setDhcpExcludeAddr(EqNaming ne,DhcpExcludeAddrInfo dhcpExcludeAddrInfo);
    
    public List<DhcpReservedAddrInfo> getDhcpReservedAddr(EqNaming ne);
    
    public List<DhcpIpSourceGuardInfo> getDhcpIpSourceGuardInfo(EqNaming ne);
    
    /**
     * Source guard is written as one object, while the source bind setter at the end takes a list.
     */
    public void setDhcpIpSourceGuardInfo(EqNaming ne,DhcpIpSourceGuardInfo dhcpIpSourceGuardInfo);
    
    public List<DhcpIpSourceBindInfo> getDhcpIpSourceBindInfo(EqNaming ne);
    

    public void setDhcpIpSourceBindInfo(EqNaming ne,List<DhcpIpSourceBindInfo> dhcpIpSourceBindInfo);
    
}
