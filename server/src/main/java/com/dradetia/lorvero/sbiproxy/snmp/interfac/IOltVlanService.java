/*
 * Declares VLAN-related reads and writes for a device picked by EqNaming. These cover VLAN config,
 * VLAN IP, QinQ, ARP proxy, loopback, SLAAC and IPv6 VLAN records. Most reads take a boolean
 * accuracy flag and return lists whose element type the matching setter accepts.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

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

public interface IOltVlanService {

    /***
     *  设置INTERNET VLAN 查看
     * @param eqNaming
     * @param vlanConfigs
     */
    void setVlanConfig(EqNaming eqNaming, List<VlanConfig> vlanConfigs);

    /***
     *  获取INTERNET VLAN 查询
     * @param eqNaming
     * @param accuracy
     * @return
     */
    List<VlanConfig> getVlanConfig(EqNaming eqNaming, boolean accuracy);

    /**
     * Writes the List<VlanIpConfig> type that getVlanIpConfig returns.
     */
    void setVlanIpConfig(EqNaming eqNaming, List<VlanIpConfig> vlanIpConfigs);

    List<VlanIpConfig> getVlanIpConfig(EqNaming eqNaming, boolean accuracy);

    /**
     * Takes one Enable value for QinQ, apart from the per-entry VlanQinQ list that setVlanQinQ
     * writes.
     */
    void vlanQinqEn(EqNaming eqNaming, Enable qinqEn);

    void setVlanQinQ(EqNaming eqNaming, List<VlanQinQ> vlanQinQs);

    List<VlanQinQ> getVlanQinQ(EqNaming eqNaming, boolean accuracy);

    /**
     * 创建删除 VLAN
     *
     * @param limit
     * @param backups
     * @param enableTag
     * @param naming
     */
    void setVlan(String[] limit, String[] backups, int enableTag, EqNaming naming);

    /**
     * Returns VlanConfigInfo records, whereas setVlan takes string arrays and an int, so read and
     * write forms differ.
     */
    List<VlanConfigInfo> getVlan(EqNaming naming, boolean accuracy);

    /**
     * 获取代理电路ID配置信息
     *
     * @param naming
     * @param accuracy
     * @return
     */
    List<ArpProxyConfigInfo> getArpProxyConfigInfo(EqNaming naming, boolean accuracy);

    /**
     * 设置代理电路ID配置信息
     *
     * @param naming
     * @param info
     */
    void setArpProxyConfigInfo(EqNaming naming, List<ArpProxyConfigInfo> info);

    /**
     * Unlike the other setters, it returns a LookBackInfo rather than void.
     */
    LookBackInfo setLookBackInfo(EqNaming naming, LookBackInfo info);


    List<LookBackInfo> getLookBackInfo(EqNaming naming, boolean accuracy);

    /**
     * Writes the List<SLAACInfo> type that getIPV6_SLAACInfos returns.
     */
    void setIPV6_SLAACInfos(EqNaming naming, List<SLAACInfo> disInfos);

    /**
     * Takes a SLAACInfo argument in place of a boolean flag.
     */
    List<SLAACInfo> getIPV6_SLAACInfos(EqNaming naming, SLAACInfo tmpInfo);

    List<Ipv6VlanInfo> getIpv6VlanInfo(EqNaming naming, boolean accuracy);

    /**
     * Writes the List<Ipv6VlanInfo> type that getIpv6VlanInfo returns.
     */
    public void setIpv6VlanInfo(EqNaming naming, List<Ipv6VlanInfo> tmpInfos);

}
