/*
 * Declares IGMP access for a network element. The group list is read-only, and the global IGMP
 * config is read and written as one object. Multicast router ports, ports, user VLANs, static
 * groups and multicast VLANs are read and written as lists. IPv6 global multicast settings use
 * IPV6GlobalConfigInfos.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public interface IVSOltIgmpSbi {

	/**
	 * Groups have a getter only, with no matching setter in this interface.
	 */
	public List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming ne);
	
	public IgmpConfig getIgmpConfig(EqNaming ne);
	
    public void setIgmpConfig(EqNaming ne,IgmpConfig igmpInfo);
    
    public List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming ne);
    
    public void setIgmpMrouterPortInfo(EqNaming ne,List<IgmpMrouterPortInfo> infos);
    
    public List<IgmpPortInfo> getIgmpPortInfo(EqNaming ne);
    
    public void setIgmpPortInfo(EqNaming ne,List<IgmpPortInfo> infos);
    
    
    public List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming ne);
    
    public void setIgmpUserVlanInfo(EqNaming ne,List<IgmpUserVlanInfo> infos);
    
    
    public List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming ne);
    
    public void setIgmpStaticGroupInfo(EqNaming ne,List<IgmpStaticGroupInfo> infos);


    public List<IgmpMVlanInfo> getIgmpMVlanInfo(EqNaming ne);
    

    public void setIgmpMVlanInfo(EqNaming ne,List<IgmpMVlanInfo> infos);
    
    
    /**
     * Writes the same IPV6GlobalConfigInfos type that getMLDGlobalConfigInfo returns.
     */
    public void setMainGlobalConfigInfo(EqNaming ne, IPV6GlobalConfigInfos info);
    
    /**
     * Takes an IPV6GlobalConfigInfos argument as well as returning one. The signature alone does
     * not show whether the result is that same object filled in or a new one.
     */
    public IPV6GlobalConfigInfos getMLDGlobalConfigInfo(EqNaming ne, IPV6GlobalConfigInfos layer4MulticastIpv6Config);
    
    
    
}
