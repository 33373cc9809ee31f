/*
 * Declares the routing operations for one device, each keyed by an EqNaming: static and IPv6
 * routes, RIP, OSPF, and route access, prefix and map lists. Some reads take a second key that the
 * matching writes lack. getRipGlobalInfo takes a vrfid and returns a list, while setRipGlobalInfo
 * takes one RipGlobalInfo. getOSPFAreaInfo takes a processId, while setOSPFAreaInfo takes only the
 * list. getRipInformation, getOSPFInfo and getIpv6RouteTabInfo have no setter.
 */
package com.dradetia.lorvero.interfaces.sbi;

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

@Facade(serviceBean = "sbiOltRouteApiImplAop",serviceName = "sbiOltRouteApi", module = "sbi")
public interface ISbiOltRouteMgr {
    public List<StaticRoute> getStaticRoute(EqNaming naming);

    public void setStaticRoute(EqNaming naming, List<StaticRoute> routes);

    /**
     * Takes an int vrfId beside the device; RipInformation has no setter, so it can only be read.
     */
    public List<RipInformation> getRipInformation(EqNaming naming, int vrfId);

    /**
     * Writes a single RipGlobalInfo, while getRipGlobalInfo below returns a list for a given
     * vrfid, so writing back a list that was read means passing its elements one per call.
     */
    public void setRipGlobalInfo(EqNaming naming, RipGlobalInfo infos);
    public List<RipGlobalInfo> getRipGlobalInfo(EqNaming naming, int vrfid);

    public List<RipKeyChainInfo> getRipKeyChainInfo(EqNaming naming);
    public void setRipKeyChainInfo(EqNaming naming, List<RipKeyChainInfo> infos);

    public List<RipInterfaceInfo> getRipInterfaceInfo(EqNaming naming);
    public void setRipInterfaceInfo(EqNaming naming, List<RipInterfaceInfo> infos);

    /**
     * Takes a boolean fg beside the device, while setOSPFGlobalInfos takes only the list.
     */
    public List<OSPFGlobalInfo> getOSPFGlobalInfos(EqNaming naming, boolean fg);

    /**
     * Is keyed by an int processId on read only; setOSPFAreaInfo takes no process id.
     */
    public List<OSPFAreaInfo> getOSPFAreaInfo(EqNaming naming, int processId);

    public List<OSPFInterfaceInfo> getOSPFInterfaceInfo(EqNaming naming);

    public void setOSPFGlobalInfos(EqNaming naming, List<OSPFGlobalInfo> infos);

    public void setOSPFAreaInfo(EqNaming naming, List<OSPFAreaInfo> infos);

    public void setOSPFInterfaceInfo(EqNaming naming, List<OSPFInterfaceInfo> infos);

    /**
     * Is also keyed by processId, and can only be read.
     */
    public List<OSPFInfo> getOSPFInfo(EqNaming naming, int processId);

    /**
     * The access, prefix and map lists below each pair a getter and a setter over the same element
     * type.
     */
    public List<ROUTEAccessInfo> getRouteAccestList(EqNaming naming);
    public void setRouteAccestList(EqNaming naming, List<ROUTEAccessInfo> infos);

    public List<ROUTEPrefixInfo> getRoutePrefixList(EqNaming naming);
    public void setRoutePrefixList(EqNaming naming, List<ROUTEPrefixInfo> infos);

    public List<ROUTEMapInfo> getRouteMapList(EqNaming naming);
    public void setRouteMapList(EqNaming naming, List<ROUTEMapInfo> infos);

    public List<IPv6Route> getIpv6RouteInfo(EqNaming naming);
    public void setIpv6RouteInfo(EqNaming naming,List<IPv6Route> routes);

    /**
     * Is read-only and returns IPv6RouteTab, a different type from the IPv6Route entries that
     * setIpv6RouteInfo writes.
     */
    public List<IPv6RouteTab> getIpv6RouteTabInfo(EqNaming naming);


}
