/*
 * Declares routing operations on an OLT network element addressed by EqNaming. These cover IPv4
 * and IPv6 static routes, RIP global, key-chain and interface settings with RIP status, and OSPF
 * global, area and interface settings with OSPF status. They also cover route access lists, prefix
 * lists, route maps and a read-only IPv6 routing table. Setters return nothing and take a list,
 * apart from setRipGlobalInfo, which takes one RipGlobalInfo. Getters vary in their selectors:
 * most take a realTime flag, getRipInformation, getRipGlobalInfo and getOSPFInfo take an int type,
 * and the access, prefix and map getters take only the EqNaming.
 */
package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6Route;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6RouteTab;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFAreaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFInterfaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEAccessInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEMapInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEPrefixInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInformation;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInterfaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipKeyChainInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Carries the Facade annotation with bean and service name oltRouteFacade. getOSPFGlobalInfos
 * takes a second boolean, isOnlyRefreshDB, besides realTime, and getOSPFAreaInfo takes both
 * realTime and an int type; these are the only getters with two selectors. getRipGlobalInfo
 * returns a list even though setRipGlobalInfo writes a single RipGlobalInfo, so the read and write
 * shapes of RIP global settings differ.
 */
@Facade(serviceBean = "oltRouteFacade", serviceName = "oltRouteFacade")
public interface IOltRouteFacade {
    /*
     * ****************************************************
     * 获取静态路由信息  *
     * ****************************************************
     */
    List<StaticRoute> getStaticRoute(EqNaming eqNaming, boolean realTime) ;

    /*
     *
     * ****************************************************
     * 设置静态路由信息  *
     * ****************************************************
     */
    void setStaticRoute(EqNaming eqNaming, List<StaticRoute> staticRouteList) ;

    /*
     * 获取RIP状态信息
     */
    List<RipInformation> getRipInformation(EqNaming eqNaming, int type) ;

    /*
     * 设置RIP全局信息
     */
    void setRipGlobalInfo(EqNaming eqNaming, RipGlobalInfo ripGlobalInfo) ;

    /*****************************************************
     * 获取RIP全局信息
     *****************************************************/
    List<RipGlobalInfo> getRipGlobalInfo(EqNaming eqNaming, int type) ;

    /*****************************************************
     * 获取rip key-chain配置
     *****************************************************/
    List<RipKeyChainInfo> getRipKeyChainInfo(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 设置rip key-chain配置
     *****************************************************/
    void setRipKeyChainInfo(EqNaming eqNaming, List<RipKeyChainInfo> ipKeyChainlist) ;

    /*****************************************************
     * 获取rip 接口信息
     *****************************************************/
    List<RipInterfaceInfo> getRipInterfaceInfo(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 设置rip 接口信息
     *****************************************************/
    void setRipInterfaceInfo(EqNaming eqNaming, List<RipInterfaceInfo> ripInterfaceInfoList) ;

    /*****************************************************
     * 获取OSPF全局信息列表
     *****************************************************/
    List<OSPFGlobalInfo> getOSPFGlobalInfos(EqNaming eqNamning, boolean realTime, boolean isOnlyRefreshDB) ;

    /*****************************************************
     * 设置OSPF全局信息
     *****************************************************/
    void setOSPFGlobalInfos(EqNaming eqNaming, List<OSPFGlobalInfo> ospfGlobalInfos) ;

    /*****************************************************
     * 获取OSPF区域信息列表
     *****************************************************/
    List<OSPFAreaInfo> getOSPFAreaInfo(EqNaming eqNaming, boolean realTime, int type) ;

    /*****************************************************
     * 配置OSPF区域信息列表
     *****************************************************/
    void setOSPFAreaInfo(EqNaming eqNaming, List<OSPFAreaInfo> ospfAreaInfos) ;

    /*****************************************************
     * 获取OSPF接口信息列表
     *****************************************************/
    List<OSPFInterfaceInfo> getOSPFInterfaceInfo(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 配置OSPF接口信息列表
     *****************************************************/
    void setOSPFInterfaceInfo(EqNaming eqNaming, List<OSPFInterfaceInfo> ospfInterfaceInfos) ;

    /*****************************************************
     * 获取OSPF信息列表
     *****************************************************/
    List<OSPFInfo> getOSPFInfo(EqNaming eqNaming, int type) ;

    /*****************************************************
     * 按照网元获取ACL连接策略
     *****************************************************/
    List<ROUTEAccessInfo> getRouteAccestList(EqNaming eqNaming) ;

    // 设置ACL连接策略
    void setRouteAccestList(EqNaming eqNaming, List<ROUTEAccessInfo> routeAccessInfoList) ;

    /*****************************************************
     * 获取ACL前缀列表
     *****************************************************/
    List<ROUTEPrefixInfo> getRoutePrefixList(EqNaming eqNaming) ;

    // 设置ACL前缀列表
    void setRoutePrefixList(EqNaming eqNaming, List<ROUTEPrefixInfo> routePrefixInfoList) ;

    /*****************************************************
     * 获取路由映射表
     *****************************************************/
    List<ROUTEMapInfo> getRouteMapList(EqNaming eqNaming) ;

    /*****************************************************
     * 配置路由映射表
     *****************************************************/
    void setRouteMapList(EqNaming eqNaming, List<ROUTEMapInfo> routeMapInfoList) ;

    /*
     * 获取IPv6静态路由配置
     */
    List<IPv6Route> getIpv6RouteInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * 设置IPv6静态路由配置
     */
    void setIpv6RouteInfo(EqNaming eqNaming, List<IPv6Route> iPv6RouteList) ;

    /*
     * 获取IPv6路由表状态
     */
    List<IPv6RouteTab> getIpv6RouteTabInfo(EqNaming eqNaming, boolean realTime) ;

}
