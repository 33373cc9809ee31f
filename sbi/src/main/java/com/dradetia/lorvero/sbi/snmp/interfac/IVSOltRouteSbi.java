package com.dradetia.lorvero.sbi.snmp.interfac;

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
 * 路由管理接口
 *
 */
public interface IVSOltRouteSbi 
{
	/**
	 * 获取静态路由信息
	 * @param eqNaming
	 * @return
	 */
	public List<StaticRoute> getStaticRoute(EqNaming eqNaming);
	
	/**
	 * 下发静态路由信息
	 * @param eqNaming
	 * @param staticRouteList
	 */
	public void setStaticRoute(EqNaming eqNaming, List<StaticRoute> staticRouteList);
	
	/**
	 * 获取路由信息
	 * @param eqNaming
	 * @param virtualrouter
	 * @return
	 */
	public List<RipInformation> getRipInformation(EqNaming eqNaming, int virtualrouter);
	
	/**
	 * 获取路由接口信息
	 * @param eqNaming
	 * @return
	 */
	public List<RipInterfaceInfo> getRipInterfaceInfo(EqNaming eqNaming);
	
	/**
	 * 获取鉴权信息
	 * @param eqNaming
	 * @return
	 */
	public List<RipKeyChainInfo> getRipKeyChainInfo(EqNaming eqNaming);
	
	/**
	 * 获取全局信息
	 * @param eqNaming
	 * @param virtualrouter
	 * @return
	 */
	public List<RipGlobalInfo> getRipGlobalInfo(EqNaming eqNaming, int virtualrouter);
	
	/**
	 * 更新全局信息
	 * @param eqNaming
	 * @param ripGlobalInfo
	 */
	public void setRipGlobalInfo(EqNaming eqNaming, RipGlobalInfo ripGlobalInfo);
	
	/**
	 * 更新RIP鉴权信息
	 * @param eqNaming
	 * @param ripKeyChainInfoList
	 */
	public void setRipKeyChainInfo(EqNaming eqNaming, List<RipKeyChainInfo> ripKeyChainInfoList);
	
	/**
	 * 更新接口配置信息
	 * @param eqNaming
	 * @param ripInterfaceInfoList
	 */
	public void setRipInterfaceInfo(EqNaming eqNaming, List<RipInterfaceInfo> ripInterfaceInfoList);
	
	
	/**
	 * 获取OSPF全局配置接口
	 * @param eqNaming
	 * @param virtualrouter
	 * @return
	 */
	public List<OSPFGlobalInfo> getOSPFGlobalInfos(EqNaming eqNaming, boolean virtualrouter);
	
	/**
	 * 获取OSPF区域信息
	 * @param eqNaming
	 * @param virtualrouter
	 * @return
	 */
	public List<OSPFAreaInfo> getOSPFAreaInfo(EqNaming eqNaming, int virtualrouter);
	
	/**
	 * 获取OSPF接口信息
	 * @param eqNaming
	 * @return
	 */
	public List<OSPFInterfaceInfo> getOSPFInterfaceInfo(EqNaming eqNaming);
	
	/**
	 * 设置OSPF全局配置
	 * @param eqNaming
	 * @param ospfGlobalInfo
	 */
	public void setOSPFGlobalInfos(EqNaming eqNaming, List<OSPFGlobalInfo> ospfGlobalInfo);

	/**
	 * 设置OSPF区域信息
	 * @param eqNaming
	 * @param ospfAreaInfoList
	 */
	public void setOSPFAreaInfo(EqNaming eqNaming, List<OSPFAreaInfo> ospfAreaInfoList);
	
	/**
	 * 设置OSPF接口信息
	 * @param eqNaming
	 * @param ospfInterfaceInfoList
	 */
	public void setOSPFInterfaceInfo(EqNaming eqNaming, List<OSPFInterfaceInfo> ospfInterfaceInfoList);

	
	/**
	 * 获取OSPF信息
	 * @param eqNaming
	 * @param virtualrouter
	 * @return
	 */
	public List<OSPFInfo> getOSPFInfo(EqNaming eqNaming, int virtualrouter);
	
	/********************路由映射开始********************/
	/**
	 * 获取路由访问列表
	 * @param eqNaming
	 * @return
	 */
	public List<ROUTEAccessInfo> getRouteAccestList(EqNaming eqNaming);
	
	/**
	 * 配置路由访问列表
	 * @param eqNaming
	 * @param routeAccessInfoList
	 */
	public void setRouteAccestList(EqNaming eqNaming, List<ROUTEAccessInfo> routeAccessInfoList);
	
	/**
	 * 获取路由前缀信息
	 * @param eqNaming
	 * @return
	 */
	public List<ROUTEPrefixInfo> getRoutePrefixList(EqNaming eqNaming);
	
	/**
	 * 配置路由前缀信息
	 * @param eqNaming
	 * @param routePrefixInfoList
	 */
	public void setRoutePrefixList(EqNaming eqNaming, List<ROUTEPrefixInfo> routePrefixInfoList);
	
	/**
	 * 获取路由映射列表
	 * @param eqNaming
	 * @return
	 */
	public List<ROUTEMapInfo> getRouteMapList(EqNaming eqNaming);
	
	/**
	 * 配置路由映射列表
	 * @param eqNaming
	 * @param routeMapInfoList
	 */
	public void setRouteMapList(EqNaming eqNaming, List<ROUTEMapInfo> routeMapInfoList);
	
	/********************路由映射结束********************/
	
	/**
 	 * 获取Ipv6静态路由信息
	 * @param eqNaming
	 */
	public List<IPv6Route> getIpv6RouteInfo(EqNaming eqNaming);
	
	/**
	 * 设置Ipv6静态路由信息
	 * @param eqNaming
	 * @param ipv6RouteList
	 */
	public void setIpv6RouteInfo(EqNaming eqNaming, List<IPv6Route> ipv6RouteList);
	
	/**
	 * 获取Ipv6路由表信息
	 * @param eqNaming
	 */
	public List<IPv6RouteTab> getIpv6RouteTabInfo(EqNaming eqNaming);

	
}
