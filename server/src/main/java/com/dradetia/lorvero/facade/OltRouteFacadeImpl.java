/*
 * Gives clients the OLT routing operations (static routes, RIP, OSPF, access, prefix and map
 * lists, and IPv6 routes) by handing each call straight to one IOltRouteService. No method
 * inspects, copies or converts its arguments or results: lists, flags and action codes go through
 * in the order received, and the service's return value comes back as is. The service field starts
 * null and is assigned only by setiOltRouteService, so that setter must run first. Most data sets
 * have a getter and a setter, while getRipInformation, getOSPFInfo and getIpv6RouteTabInfo are
 * read-only.
 */
package com.dradetia.lorvero.facade;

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
import com.dradetia.lorvero.interfaces.client.IOltRouteFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltRouteService;

import java.util.List;

public class OltRouteFacadeImpl implements IOltRouteFacade {

	private IOltRouteService iOltRouteService;

	/**
	 * Only assignment of the service field; a later call replaces the target for every method
	 * below.
	 */
	public void setiOltRouteService(IOltRouteService iOltRouteService) {
		this.iOltRouteService = iOltRouteService;
	}

	@Override
	public List<StaticRoute> getStaticRoute(EqNaming ne, boolean fromDevice) {
		return iOltRouteService.getStaticRoute(ne, fromDevice);
	}

	/**
	 * The list is handed over as the caller built it, so empty or null lists reach the service
	 * unchanged.
	 */
	@Override
	public void setStaticRoute(EqNaming ne, List<StaticRoute> Staticroute) {
		iOltRouteService.setStaticRoute(ne, Staticroute);
	}

	/**
	 * The int argument is passed through untouched; its meaning is decided by the service, not
	 * here.
	 */
	@Override
	public List<RipInformation> getRipInformation(EqNaming neNaming,
			int inAction) {
		return iOltRouteService.getRipInformation(neNaming, inAction);
	}

	/**
	 * Takes a single RipGlobalInfo while the matching getter returns a list, so a caller writing
	 * back a read result passes one element.
	 */
	@Override
	public void setRipGlobalInfo(EqNaming neNaming, RipGlobalInfo info) {
		iOltRouteService.setRipGlobalInfo(neNaming, info);
	}

	@Override
	public List<RipGlobalInfo> getRipGlobalInfo(EqNaming neNaming, int action) {
		return iOltRouteService.getRipGlobalInfo(neNaming, action);
	}

	@Override
	public List<RipKeyChainInfo> getRipKeyChainInfo(EqNaming neNaming,
			boolean from) {
		return iOltRouteService.getRipKeyChainInfo(neNaming, from);
	}

	@Override
	public void setRipKeyChainInfo(EqNaming neNaming,
			List<RipKeyChainInfo> addInfo) {
		iOltRouteService.setRipKeyChainInfo(neNaming, addInfo);
	}

	@Override
	public List<RipInterfaceInfo> getRipInterfaceInfo(EqNaming neNaming,
			boolean from) {
		return iOltRouteService.getRipInterfaceInfo(neNaming, from);
	}

	@Override
	public void setRipInterfaceInfo(EqNaming neNaming,
			List<RipInterfaceInfo> addInfo) {
		iOltRouteService.setRipInterfaceInfo(neNaming, addInfo);
	}

	/**
	 * Forwards both booleans in the same order; swapping from and inAction at a call site would
	 * not be caught, since they share a type.
	 */
	@Override
	public List<OSPFGlobalInfo> getOSPFGlobalInfos(EqNaming neNaming,
			boolean from, boolean inAction) {
		return iOltRouteService.getOSPFGlobalInfos(neNaming, from, inAction);
	}

	/**
	 * Mixes a boolean and an int flag, both forwarded unchanged.
	 */
	@Override
	public List<OSPFAreaInfo> getOSPFAreaInfo(EqNaming neNaming, boolean from,
			int inAction) {
		return iOltRouteService.getOSPFAreaInfo(neNaming, from, inAction);
	}

	@Override
	public List<OSPFInterfaceInfo> getOSPFInterfaceInfo(EqNaming neNaming,
			boolean from) {
		return iOltRouteService.getOSPFInterfaceInfo(neNaming, from);
	}

	@Override
	public void setOSPFGlobalInfos(EqNaming neNaming,
			List<OSPFGlobalInfo> selectDatas) {
		iOltRouteService.setOSPFGlobalInfos(neNaming, selectDatas);
	}

	@Override
	public void setOSPFAreaInfo(EqNaming neNaming, List<OSPFAreaInfo> infos) {
		iOltRouteService.setOSPFAreaInfo(neNaming, infos);
	}

	@Override
	public void setOSPFInterfaceInfo(EqNaming neNaming,
			List<OSPFInterfaceInfo> newInfos) {
		iOltRouteService.setOSPFInterfaceInfo(neNaming, newInfos);
	}

	@Override
	public List<OSPFInfo> getOSPFInfo(EqNaming neNaming, int action) {
		return iOltRouteService.getOSPFInfo(neNaming, action);
	}

	/**
	 * The access, prefix and map list methods take only the NE, with no flag choosing where the
	 * data is read from.
	 */
	@Override
	public List<ROUTEAccessInfo> getRouteAccestList(EqNaming oltNe) {
		return iOltRouteService.getRouteAccestList(oltNe);
	}

	@Override
	public void setRouteAccestList(EqNaming oltNe,
			List<ROUTEAccessInfo> routeAccessInfo) {
		iOltRouteService.setRouteAccestList(oltNe, routeAccessInfo);
	}

	@Override
	public List<ROUTEPrefixInfo> getRoutePrefixList(EqNaming oltNe) {
		return iOltRouteService.getRoutePrefixList(oltNe);
	}

	@Override
	public void setRoutePrefixList(EqNaming oltNe,
			List<ROUTEPrefixInfo> routePrefixInfo) {
		iOltRouteService.setRoutePrefixList(oltNe, routePrefixInfo);
	}

	@Override
	public List<ROUTEMapInfo> getRouteMapList(EqNaming oltNe) {
		return iOltRouteService.getRouteMapList(oltNe);
	}

	@Override
	public void setRouteMapList(EqNaming oltNe, List<ROUTEMapInfo> routeMapInfo) {
		iOltRouteService.setRouteMapList(oltNe, routeMapInfo);
	}

	/**
	 * Pairs with setIpv6RouteInfo; the route-table read below has no setter in this class.
	 */
	@Override
	public List<IPv6Route> getIpv6RouteInfo(EqNaming oltNe, boolean fromDevice) {
		return iOltRouteService.getIpv6RouteInfo(oltNe, fromDevice);
	}

	@Override
	public void setIpv6RouteInfo(EqNaming oltNe, List<IPv6Route> bo) {
		iOltRouteService.setIpv6RouteInfo(oltNe, bo);
	}

	/**
	 * Read-only: only a getter exists for the IPv6 route table, with the fromDevice flag forwarded
	 * as given.
	 */
	@Override
	public List<IPv6RouteTab> getIpv6RouteTabInfo(EqNaming oltNe,
			boolean fromDevice) {
		return iOltRouteService.getIpv6RouteTabInfo(oltNe, fromDevice);
	}
}
