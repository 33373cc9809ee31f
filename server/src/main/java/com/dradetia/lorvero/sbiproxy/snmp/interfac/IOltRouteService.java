package com.dradetia.lorvero.sbiproxy.snmp.interfac;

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
 * Routing settings for one EqNaming. The read flags differ by call. Static, IPv6 static, IPv6
 * route table, RIP interface and key chain getters take boolean refresh. RIP information, RIP
 * global and OSPF info take an int flag. OSPF area takes both refresh and an int flag, and OSPF
 * global takes refresh plus a boolean flag. The access, prefix and route map getters take no flag.
 * The meaning of each flag is left to the implementing class, so pass them through unchanged. RIP
 * global is written as one RipGlobalInfo but read back as a list. RIP information, OSPF info and
 * the IPv6 route table have getters only, and every other table is written as a whole list. The
 * access list calls are spelled getRouteAccestList and setRouteAccestList, and renaming them
 * breaks each implementing class.
 */
public interface IOltRouteService {

	/**
	 * getStaticRoute<br>
	 * 功能 ：获取静态路由
	 * 
	 * @param naming
	 * @param refresh
	 * @return List<StaticRoute>
	 */
	List<StaticRoute> getStaticRoute(EqNaming naming, boolean refresh);
	
	/**
	 * 功能 ：设置静态路由
	 * 
	 * @param naming
	 * @param staticRoutes
	 */
	void setStaticRoute(EqNaming naming, List<StaticRoute> staticRoutes);
	
	/**
	 * setRipInterfaceInfo(设置RIP接口)<br>
	 * 功能 ：设置RIP接口
	 * 
	 * @param naming
	 * @param ripInterfaceInfos
	 */
	void setRipInterfaceInfo(EqNaming naming,
			List<RipInterfaceInfo> ripInterfaceInfos);


	/**
	 * @Title: getRipInformation 获取RIP状态
	 * @param naming
	 * @param flag
	 */
	List<RipInformation> getRipInformation(EqNaming naming, int flag);

	/**
	 * setRipGlobalInfo(配置RIP全局)<br>
	 * 功能 ：配置RIP全局
	 * 
	 * @param naming
	 * @param ripGlobalInfo
	 */
	void setRipGlobalInfo(EqNaming naming, RipGlobalInfo ripGlobalInfo);

	/**
	 * @Title: getRipGlobalInfo 获取RIP全局
	 * @param naming
	 * @param flag
	 */
	List<RipGlobalInfo> getRipGlobalInfo(EqNaming naming, int flag);

	/**
	 * getRipKeyChainInfo(KeyChain)<br>
	 * 功能 ：获取KeyChain
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<RipKeyChainInfo> getRipKeyChainInfo(EqNaming naming, boolean refresh);

	/**
	 * setRipKeyChainInfo(KeyChain设置)<br>
	 * 功能 ：KeyChain设置
	 * 
	 * @param naming
	 * @param ripKeyChainInfos
	 */
	void setRipKeyChainInfo(EqNaming naming,
			List<RipKeyChainInfo> ripKeyChainInfos);

	/**
	 * getRipInterfaceInfo(获取RIP配置接口)<br>
	 * 功能 ：获取RIP配置接口
	 * 
	 * @param naming
	 * @param refresh
	 */
	List<RipInterfaceInfo> getRipInterfaceInfo(EqNaming naming, boolean refresh);

	/**
	 * @Title: getOSPFGlobalInfos 获取OSPF全局信息
	 * @param naming
	 * @param refresh
	 * @param flag
	 */
	List<OSPFGlobalInfo> getOSPFGlobalInfos(EqNaming naming, boolean refresh, boolean flag);

	/**
	 * @Title: getOSPFAreaInfo 获取OSPF区域信息
	 * @param naming
	 * @param refresh
	 * @param flag
	 */
	List<OSPFAreaInfo> getOSPFAreaInfo(EqNaming naming, boolean refresh, int flag);

	/**
	 * @Title: getOSPFInterfaceInfo 获取OSPF接口
	 * @param naming
	 * @param refresh
	 */
	List<OSPFInterfaceInfo> getOSPFInterfaceInfo(EqNaming naming, boolean refresh);

	/**
	 * @Title: setOSPFGlobalInfos 设置OSPF全局配置信息
	 * @param naming
	 * @param ospfGlobalInfos
	 */
	void setOSPFGlobalInfos(EqNaming naming, List<OSPFGlobalInfo> ospfGlobalInfos);

	/**
	 * @Title: setOSPFAreaInfo 设置OSPF区域配置信息
	 * @param naming
	 * @param ospfAreaInfos
	 */
	void setOSPFAreaInfo(EqNaming naming, List<OSPFAreaInfo> ospfAreaInfos);

	/**
	 * @Title: setOSPFInterfaceInfo 设置OSPF接口配置信息
	 * @param naming
	 * @param ospfInterfaceInfos
	 */
	void setOSPFInterfaceInfo(EqNaming naming,
			List<OSPFInterfaceInfo> ospfInterfaceInfos);

	/**
	 * @Title: getOSPFInfo 获取OSPF状态信息
	 * @param naming
	 * @param flag
	 */
	List<OSPFInfo> getOSPFInfo(EqNaming naming, int flag);

	/**
	 * @Title: getRouteAccestList 获取ACL列表
	 * @param naming
	 * @return List<ROUTEAccessInfo>
	 */
	List<ROUTEAccessInfo> getRouteAccestList(EqNaming naming);

	/**
	 * @Title: setRouteAccestList 设置ACL列表
	 * @param naming
	 * @param routeAccessInfos
	 */
	void setRouteAccestList(EqNaming naming,
			List<ROUTEAccessInfo> routeAccessInfos);

	/**
	 * @Title: getRoutePrefixList 获取prefix列表
	 * @param naming
	 * @return List<ROUTEPrefixInfo>
	 */
	List<ROUTEPrefixInfo> getRoutePrefixList(EqNaming naming);

	/**
	 * @Title: setRoutePrefixList 设置prefix列表
	 * @param naming
	 * @param routePrefixInfos
	 */
	void setRoutePrefixList(EqNaming naming,
			List<ROUTEPrefixInfo> routePrefixInfos);

	/**
	 * @Title: getRouteMapList 获取Route_Map列表
	 * @param naming
	 * @return List<ROUTEMapInfo>
	 */
	List<ROUTEMapInfo> getRouteMapList(EqNaming naming);

	/**
	 * @Title: setRouteMapList 设置Route_Map列表
	 * @param naming
	 * @param routeMapInfos
	 */
	void setRouteMapList(EqNaming naming, List<ROUTEMapInfo> routeMapInfos);

	/**
	 * @Title: getIpv6RouteInfo 获取IPv6静态路由
	 * @param naming
	 * @param refresh
	 */
	List<IPv6Route> getIpv6RouteInfo(EqNaming naming, boolean refresh);

	/**
	 * @Title: setIpv6RouteInfo 设置Ipv6静态路由
	 * @param naming
	 * @param iPv6Routes
	 */
	void setIpv6RouteInfo(EqNaming naming, List<IPv6Route> iPv6Routes);

	/**
	 * @Title: getIpv6RouteTabInfo 获取IPv6路由表
	 * @param naming
	 * @param refresh
	 */
	List<IPv6RouteTab> getIpv6RouteTabInfo(EqNaming naming, boolean refresh);

}
