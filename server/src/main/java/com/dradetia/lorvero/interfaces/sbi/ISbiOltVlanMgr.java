/*
 * Declares VLAN-related operations on one device: VLAN and VLAN IP config, QinQ, ARP proxy,
 * loopback, SLAAC and IPv6 VLAN data. Most of these are getter and setter list pairs keyed by an
 * EqNaming.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpProxyConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Ipv6VlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LookBackInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SLAACInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(serviceBean = "sbiOltVlanApiImplAop",serviceName = "sbiOltVlanApi", module = "sbi")
public interface ISbiOltVlanMgr {

    public void setVlanConfig(EqNaming naming, List<VlanConfig> vlanConfigs);

    public List<VlanConfig> getVlanConfig(EqNaming naming);

    public void setVlanIpConfig(EqNaming naming, List<VlanIpConfig> infos);

    public List<VlanIpConfig> getVlanIpConfig(EqNaming naming);

    /**
     * Takes one Enable value for the device, separate from the QinQ entries that setVlanQinQ sets.
     */
    public void vlanQinqEn(EqNaming naming, Enable enable);

    public void setVlanQinQ(EqNaming naming, List<VlanQinQ> infos);

    public List<VlanQinQ> getVlanQinQ(EqNaming naming);

    /**
     * Takes vlanNames, vlanIds and vlanCount as separate arguments, with the EqNaming last instead
     * of first. The VLAN ids are Strings here, and getVlan returns VlanConfigInfo entries rather
     * than these arrays.
     */
    public void setVlan(String[] vlanNames, String[] vlanIds, int vlanCount, EqNaming naming);

    public List<VlanConfigInfo> getVlan(EqNaming naming);

    public List<ArpProxyConfigInfo> getArpProxyConfigInfo(EqNaming naming);

    public void setArpProxyConfigInfo(EqNaming naming, List<ArpProxyConfigInfo> infos);

    /**
     * Is the only setter here that returns a value, a single LookBackInfo, while getLookBackInfo
     * returns a list.
     */
    public LookBackInfo setLookBackInfo(EqNaming naming, LookBackInfo info);

    public List<LookBackInfo> getLookBackInfo(EqNaming naming);

    public void setIPV6_SLAACInfos(EqNaming naming, List<SLAACInfo> infos);

    /**
     * Takes a SLAACInfo argument beside the device, unlike most getters here.
     */
    public List<SLAACInfo> getIPV6_SLAACInfos(EqNaming naming, SLAACInfo info);

    public List<Ipv6VlanInfo> getIpv6VlanInfo(EqNaming naming);

    public void setIpv6VlanInfo(EqNaming naming,List<Ipv6VlanInfo> infos);


}
