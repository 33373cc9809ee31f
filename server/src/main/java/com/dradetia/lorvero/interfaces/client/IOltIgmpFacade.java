/*
 * Declares the operations that read and write IGMP snooping settings and the MLD snooping global
 * settings of one OLT network element, with each call addressed by an EqNaming. Reads and writes
 * come in pairs over the same types: global config, mrouter ports, snooping ports, user VLANs,
 * static groups and multicast VLANs. A read-only group list is also offered. Getters take a
 * boolean realTime argument, and setters take the whole object or list to apply and return
 * nothing. The methods declare no shared state and no required call order.
 */
package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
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

/**
 * Carries the Facade annotation with bean and service name oltIgmpFacade. The MLD pair is
 * asymmetric: setMainGlobalConfigInfo takes the settings to apply, while getMLDGlobalConfigInfo
 * takes no realTime flag and instead receives an IPV6GlobalConfigInfos argument beside the
 * EqNaming, returning an object of that same type. The setter's name does not mention MLD.
 */
@Facade(serviceBean = "oltIgmpFacade", serviceName = "oltIgmpFacade")
public interface IOltIgmpFacade {
    /*
     * 获取IGMP snooping组播组信息
     */
    List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming eqNaming, boolean realTime) ;

    /*
     * 获取IGMP 配置
     */
    IgmpConfig getIgmpConfig(EqNaming eqNaming, boolean realTime) ;

    /*
     * 配置IGMP 配置信息
     */
    void setIgmpConfig(EqNaming eqNaming, IgmpConfig igmpConfig) ;

    /*
     * 获取IGMP mrouter port配置
     */
    List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * 设置IGMP mrouter port配置
     */
    void setIgmpMrouterPortInfo(EqNaming eqNaming, List<IgmpMrouterPortInfo> igmpMrouterPortInfoList) ;

    /*
     * 获取IGMP snooping端口配置
     */
    List<IgmpPortInfo> getIgmpPortInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * 配置IGMP snooping端口配置
     */
    void setIgmpPortInfo(EqNaming eqNaming, List<IgmpPortInfo> igmpPortInfoList) ;

    /*
     * 获取IGMP snooping用户vlan 配置
     */
    List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * IGMP Snooping配置用户VLAN
     */
    void setIgmpUserVlanInfo(EqNaming eqNaming, List<IgmpUserVlanInfo> igmpUserVlanInfoList) ;

    /*
     * 获取IGMP snooping静态组配置
     */
    List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * 设置IGMP snooping静态组配置
     */
    void setIgmpStaticGroupInfo(EqNaming eqNaming, List<IgmpStaticGroupInfo> igmpStaticGroupInfoList) ;

    /*
     * 获取IGMP Snooping组播VLAN配置
     */
    List<IgmpMVlanInfo> getIgmpMVlanInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * 配置IGMP Snooping组播VLAN
     */
    void setIgmpMVlanInfo(EqNaming eqNaming, List<IgmpMVlanInfo> igmpMVlanInfoList) ;

    /*
     * 配置MLD Snooping全局配置
     */
    void setMainGlobalConfigInfo(EqNaming eqNaming, IPV6GlobalConfigInfos iPV6GlobalConfigInfos) ;

    /*
     * 获取MLD Snooping全局配置
     */
    IPV6GlobalConfigInfos getMLDGlobalConfigInfo(EqNaming eqNaming, IPV6GlobalConfigInfos iPV6GlobalConfigInfos) ;

}
