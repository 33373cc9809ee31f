/*
 * Declares VLAN-related operations on an OLT network element addressed by EqNaming: VLAN and VLAN
 * IP settings, QinQ enabling and its entries, VLAN creation, ARP proxy, loopback interfaces, IPv6
 * SLAAC and IPv6 VLAN settings. Most are list-based getter and setter pairs whose getters take a
 * realTime flag.
 */
package com.dradetia.lorvero.interfaces.client;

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

/**
 * Carries the Facade annotation with bean and service name oltVlanFacade. A few calls break the
 * list pattern: vlanQinqEn switches QinQ with a single Enable value, and setVlan takes two String
 * arrays (vlanIdArr and vlanNameArr) plus an int type, with the EqNaming last. setLookBackInfo
 * takes and returns one LookBackInfo, and getIPV6_SLAACInfos takes a SLAACInfo instead of a
 * realTime flag. VLANs appear in two shapes: VlanConfig through setVlanConfig and getVlanConfig,
 * and VlanConfigInfo through getVlan.
 */
@Facade(serviceBean = "oltVlanFacade", serviceName = "oltVlanFacade")
public interface IOltVlanFacade {
    /*
     * 配置VLAN配置信息
     */
    void setVlanConfig(EqNaming eqNaming, List<VlanConfig> vlanConfigList) ;

    // 获取VLAN配置信息
    List<VlanConfig> getVlanConfig(EqNaming eqNaming, boolean realTime) ;

    // 配置VLAN IP信息
    void setVlanIpConfig(EqNaming eqNaming, List<VlanIpConfig> vlanIpConfigList) ;

    // 获取VLAN IP信息
    List<VlanIpConfig> getVlanIpConfig(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 使能/禁用VLAN QinQ
     *****************************************************/
    void vlanQinqEn(EqNaming eqNaming, Enable enable) ;

    /*****************************************************
     * 配置VLAN QinQ配置信息
     *****************************************************/
    void setVlanQinQ(EqNaming eqNaming, List<VlanQinQ> vlanQinQList) ;

    // 获取VLAN QinQ配置信息
    List<VlanQinQ> getVlanQinQ(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 新建vlan
     *****************************************************/
    void setVlan(String[] vlanIdArr, String[] vlanNameArr, int type, EqNaming eqNaming) ;

    /*****************************************************
     * 获取vlan配置信息
     *****************************************************/
    List<VlanConfigInfo> getVlan(EqNaming eqNaming, boolean realTime) ;

    /*
     * 获取网元下全部arp代理配置
     */
    List<ArpProxyConfigInfo> getArpProxyConfigInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * 配置arp代理
     */
    void setArpProxyConfigInfo(EqNaming eqNaming, List<ArpProxyConfigInfo> list) ;

    /*
     * 创建环回接口
     */
    LookBackInfo setLookBackInfo(EqNaming eqNaming, LookBackInfo lookBackInfo) ;

    /*
     * 获取环回接口信息
     */
    List<LookBackInfo> getLookBackInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * Ipv6SLAAC
     */

    // 设置 Ipv6SLAAC
    void setIPV6_SLAACInfos(EqNaming eqNaming, List<SLAACInfo> slaacInfoList) ;

    // 获取 Ipv6SLAAC
    List<SLAACInfo> getIPV6_SLAACInfos(EqNaming eqNaming, SLAACInfo slaacInfo) ;

    // 获取IPv6 vlan配置信息
    List<Ipv6VlanInfo> getIpv6VlanInfo(EqNaming eqNaming, boolean realTime) ;

    // 设置IPv6 vlan配置信息
    void setIpv6VlanInfo(EqNaming eqNaming, List<Ipv6VlanInfo> ipv6VlanInfoList) ;

}
