/*
 * Exposes the routing configuration of an OLT (static routes, RIP, OSPF, route access, prefix and
 * map lists, and IPv6 routes) by forwarding each call to one sbi object supplied by VSSbiFactory.
 * Every method passes its device naming and data through without checks or conversion and returns
 * whatever the delegate returns, so exceptions from the delegate reach the caller directly. Most
 * tables have a get and set pair, but the IPv6 route table has only a read here.
 */
package com.dradetia.lorvero.sbi.mgr;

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
import com.dradetia.lorvero.interfaces.sbi.ISbiOltRouteMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltRouteSbi;

import java.util.List;

public class SbiOltRouteMgrImpl implements ISbiOltRouteMgr {

	/**
	 * Created by the factory call along with the manager instance. Each method below reaches the
	 * device only through this reference.
	 */
	private IVSOltRouteSbi oltRouteSbi = VSSbiFactory.getOltRouteSbi();

	/**
	 * Returns the delegate's list as is, with no copying or filtering in this class.
	 */
	public List<StaticRoute> getStaticRoute(EqNaming ne) {
		return oltRouteSbi.getStaticRoute(ne);
	}

	/**
	 * The list, with the parameter name Staticroute as it stands, goes to the delegate unchanged.
	 * An empty or null list is not screened here.
	 */
	@Override
	public void setStaticRoute(EqNaming ne, List<StaticRoute> Staticroute) {
		oltRouteSbi.setStaticRoute(ne, Staticroute);
	}

	/**
	 * The int inAction is handed on untouched, so its allowed values and meaning are set by the
	 * delegate, not by this class.
	 */
	@Override
	public List<RipInformation> getRipInformation(EqNaming neNaming,
			int inAction) {
		return oltRouteSbi.getRipInformation(neNaming,inAction);
	}

	@Override
	public void setRipGlobalInfo(EqNaming neNaming, RipGlobalInfo info) {
		oltRouteSbi.setRipGlobalInfo(neNaming, info);
	}

	/**
	 * Passes an int action selector through the same way as getRipInformation, with no default
	 * applied.
	 */
	@Override
	public List<RipGlobalInfo> getRipGlobalInfo(EqNaming neNaming, int action) {
		return oltRouteSbi.getRipGlobalInfo(neNaming, action);
	}

	@Override
	public List<RipKeyChainInfo> getRipKeyChainInfo(EqNaming neNaming) {
		return oltRouteSbi.getRipKeyChainInfo(neNaming);
	}

	/**
	 * Writes take the full list the caller built. This layer does not merge it with what
	 * getRipKeyChainInfo returned.
	 */
	@Override
	public void setRipKeyChainInfo(EqNaming neNaming,
			List<RipKeyChainInfo> addInfo) {
		oltRouteSbi.setRipKeyChainInfo(neNaming, addInfo);
	}

	@Override
	public List<RipInterfaceInfo> getRipInterfaceInfo(EqNaming neNaming) {
		return oltRouteSbi.getRipInterfaceInfo(neNaming);
	}

	@Override
	public void setRipInterfaceInfo(EqNaming neNaming,
			List<RipInterfaceInfo> addInfo) {
		oltRouteSbi.setRipInterfaceInfo(neNaming, addInfo);
	}

	/**
	 * Here the action selector is a boolean rather than the int used by the RIP reads and the
	 * other OSPF reads, and it is forwarded without mapping.
	 */
	@Override
	public List<OSPFGlobalInfo> getOSPFGlobalInfos(EqNaming neNaming,boolean inAction) {
		return oltRouteSbi.getOSPFGlobalInfos(neNaming,inAction);
	}

	@Override
	public List<OSPFAreaInfo> getOSPFAreaInfo(EqNaming neNaming, int inAction) {
		return oltRouteSbi.getOSPFAreaInfo(neNaming, inAction);
	}

	@Override
	public List<OSPFInterfaceInfo> getOSPFInterfaceInfo(EqNaming neNaming) {
		return oltRouteSbi.getOSPFInterfaceInfo(neNaming);
	}

	@Override
	public void setOSPFGlobalInfos(EqNaming neNaming,
			List<OSPFGlobalInfo> selectDatas) {
		oltRouteSbi.setOSPFGlobalInfos(neNaming, selectDatas);
	}

	@Override
	public void setOSPFAreaInfo(EqNaming neNaming, List<OSPFAreaInfo> infos) {
		oltRouteSbi.setOSPFAreaInfo(neNaming, infos);
	}

	@Override
	public void setOSPFInterfaceInfo(EqNaming neNaming,
			List<OSPFInterfaceInfo> newInfos) {
		oltRouteSbi.setOSPFInterfaceInfo(neNaming, newInfos);
	}

	/**
	 * getOSPFInfo takes an int action again, and callers must supply whatever value the delegate
	 * expects.
	 */
	@Override
	public List<OSPFInfo> getOSPFInfo(EqNaming neNaming, int action) {
		return oltRouteSbi.getOSPFInfo(neNaming, action);
	}

	/**
	 * The method name is kept as the interface declares it, and the access list is fetched
	 * straight from the delegate.
	 */
	@Override
	public List<ROUTEAccessInfo> getRouteAccestList(EqNaming oltNe) {
		return oltRouteSbi.getRouteAccestList(oltNe);
	}

	@Override
	public void setRouteAccestList(EqNaming oltNe, List<ROUTEAccessInfo> list) {
		oltRouteSbi.setRouteAccestList(oltNe, list);
	}

	@Override
	public List<ROUTEPrefixInfo> getRoutePrefixList(EqNaming oltNe) {
		return oltRouteSbi.getRoutePrefixList(oltNe);
	}

	@Override
	public void setRoutePrefixList(EqNaming oltNe,
			List<ROUTEPrefixInfo> list) {
		oltRouteSbi.setRoutePrefixList(oltNe, list);
	}

	@Override
	public List<ROUTEMapInfo> getRouteMapList(EqNaming oltNe) {
		return oltRouteSbi.getRouteMapList(oltNe);
	}

	@Override
	public void setRouteMapList(EqNaming oltNe, List<ROUTEMapInfo> list) {
		oltRouteSbi.setRouteMapList(oltNe, list);
	}

	@Override
	public List<IPv6Route> getIpv6RouteInfo(EqNaming oltNe) {
		return oltRouteSbi.getIpv6RouteInfo(oltNe);
	}

	@Override
	public void setIpv6RouteInfo(EqNaming oltNe, List<IPv6Route> list) {
		oltRouteSbi.setIpv6RouteInfo(oltNe, list);
	}

	/**
	 * This manager has only a read for the IPv6 route table, unlike the paired IPv6 route get and
	 * set above.
	 */
	@Override
	public List<IPv6RouteTab> getIpv6RouteTabInfo(EqNaming oltNe) {
		return oltRouteSbi.getIpv6RouteTabInfo(oltNe);
	}

}
