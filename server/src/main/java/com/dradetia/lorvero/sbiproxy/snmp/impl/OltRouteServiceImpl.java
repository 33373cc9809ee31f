/*
 * Keeps a database cache of an OLT's routing configuration (static routes, RIP, OSPF, IPv6 routes)
 * in step with the device reached through the southbound route manager. Reads with a true
 * from-device flag fetch the device's rows, delete all cached rows whose "ne" matches, save the
 * fresh batch and return the cache for that ne; with false they read only the cache. Writes go to
 * the device first, then apply each item's action to the cache. Route access, prefix and map
 * lists, RIP global settings and OSPF summary info pass straight to the device without caching.
 * All collaborators arrive through setters.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StaticRouteAction;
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
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltRouteMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltRouteService;

import java.util.List;

public class OltRouteServiceImpl implements IOltRouteService {

	/**
	 * Southbound manager that talks to the device; each write below calls it before touching any
	 * DAO, so a device call that throws leaves the cache unchanged.
	 */
	private ISbiOltRouteMgr sbiOltRouteMgr;

	/**
	 * Each DAO below holds cached rows for one entity type; the refresh and read calls scope those
	 * rows to a single network element through the "ne" property.
	 */
	BaseDao<StaticRoute> staticRouteDao;
	BaseDao<RipInformation> ripInfoDao;
	BaseDao<RipGlobalInfo> ripGlobalDao;
	BaseDao<RipKeyChainInfo> ripKeyChainDao;
	BaseDao<RipInterfaceInfo> ripInterfaceDao;
	BaseDao<OSPFGlobalInfo> ospfGlobalDao;
	BaseDao<OSPFAreaInfo> ospfAreaDao;
	BaseDao<OSPFInterfaceInfo> ospfInterfaceDao;
	BaseDao<ROUTEAccessInfo> routeAccessDao;
	BaseDao<IPv6Route> ipv6RouteDao;
	BaseDao<IPv6RouteTab> ipv6RouteTabDao;


	public void setIpv6RouteTabDao(BaseDao<IPv6RouteTab> ipv6RouteTabDao) {
		this.ipv6RouteTabDao = ipv6RouteTabDao;
	}


	public void setIpv6RouteDao(BaseDao<IPv6Route> ipv6RouteDao) {
		this.ipv6RouteDao = ipv6RouteDao;
	}


	public void setRouteAccessDao(BaseDao<ROUTEAccessInfo> routeAccessDao) {
		this.routeAccessDao = routeAccessDao;
	}


	public void setOspfGlobalDao(BaseDao<OSPFGlobalInfo> ospfGlobalDao) {
		this.ospfGlobalDao = ospfGlobalDao;
	}


	public void setOspfAreaDao(BaseDao<OSPFAreaInfo> ospfAreaDao) {
		this.ospfAreaDao = ospfAreaDao;
	}


	public void setOspfInterfaceDao(BaseDao<OSPFInterfaceInfo> ospfInterfaceDao) {
		this.ospfInterfaceDao = ospfInterfaceDao;
	}


	public void setSbiOltRouteMgr(ISbiOltRouteMgr sbiOltRouteMgr) {
		this.sbiOltRouteMgr = sbiOltRouteMgr;
	}


	public void setRipInfoDao(BaseDao<RipInformation> ripInfoDao) {
		this.ripInfoDao = ripInfoDao;
	}


	public void setRipGlobalDao(BaseDao<RipGlobalInfo> ripGlobalDao) {
		this.ripGlobalDao = ripGlobalDao;
	}


	public void setRipKeyChainDao(BaseDao<RipKeyChainInfo> ripKeyChainDao) {
		this.ripKeyChainDao = ripKeyChainDao;
	}


	public void setStaticRouteDao(BaseDao<StaticRoute> staticRouteDao) {
		this.staticRouteDao = staticRouteDao;
	}


	public void setRipInterfaceDao(BaseDao<RipInterfaceInfo> ripInterfaceDao) {
		this.ripInterfaceDao = ripInterfaceDao;
	}


	@Override
	public List<StaticRoute> getStaticRoute(EqNaming ne, boolean fromDevice) {
		// When true, the cache for this ne is replaced wholesale by the device's list, so rows
		// removed on the device disappear here too; when false the last cached snapshot is
		// returned as it stands.
		if (fromDevice) {
			List<StaticRoute> newInfos = this.sbiOltRouteMgr.getStaticRoute(ne);
			// Deleting before saving keeps the refreshed rows from sitting beside the old rows of
			// the same ne.
			this.staticRouteDao.deleteEntityByProperty("ne", ne);
			this.staticRouteDao.saveBatch(newInfos);
		}
		return this.staticRouteDao.getEntitiesByOneProperty("ne", ne);
	}


	@Override
	public void setStaticRoute(EqNaming ne, List<StaticRoute> Staticroute) {
		// The device is changed first, and the cache is only adjusted after that call returns.
		this.sbiOltRouteMgr.setStaticRoute(ne, Staticroute);
		for (StaticRoute info : Staticroute) {
			// Any action other than add, null included, is treated as a removal, so an item with
			// an unexpected action deletes its cached row.
			if (info.getStaticRouteAction() == StaticRouteAction.add)
				this.staticRouteDao.saveEntity(info);
			else
				this.staticRouteDao.deleteEntity(info);
		}
	}


	@Override
	public List<RipInformation> getRipInformation(EqNaming neNaming, int inAction) {
		// Unlike the other reads there is no from-device flag: every call hits the device and
		// rebuilds the cache, and inAction is passed through to the manager unchanged.
		List<RipInformation> newInfos = sbiOltRouteMgr.getRipInformation(neNaming, inAction);
		this.ripInfoDao.deleteEntityByProperty("ne", neNaming);
		this.ripInfoDao.saveBatch(newInfos);
		return ripInfoDao.getEntitiesByOneProperty("ne", neNaming);
	}


	@Override
	public void setRipGlobalInfo(EqNaming neNaming, RipGlobalInfo info) {
		// Only the device is updated and no cache is written; getRipGlobalInfo below also reads
		// the device directly.
		this.sbiOltRouteMgr.setRipGlobalInfo(neNaming, info);
	}


	@Override
	public List<RipGlobalInfo> getRipGlobalInfo(EqNaming neNaming, int action) {
		return this.sbiOltRouteMgr.getRipGlobalInfo(neNaming, action);
	}


	@Override
	public List<RipKeyChainInfo> getRipKeyChainInfo(EqNaming neNaming, boolean from) {
		// Same replace-then-read refresh as static routes, scoped by "ne".
		if (from) {
			List<RipKeyChainInfo> newInfos = this.sbiOltRouteMgr.getRipKeyChainInfo(neNaming);
			this.ripKeyChainDao.deleteEntityByProperty("ne", neNaming);
			this.ripKeyChainDao.saveBatch(newInfos);
		}
		return this.ripKeyChainDao.getEntitiesByOneProperty("ne", neNaming);
	}


	@Override
	public void setRipKeyChainInfo(EqNaming neNaming, List<RipKeyChainInfo> addInfo) {
		this.sbiOltRouteMgr.setRipKeyChainInfo(neNaming, addInfo);
		for (RipKeyChainInfo info : addInfo) {
			// The test is the reverse of static routes: only DELETE removes, and every other
			// action, null included, saves the row.
			if (info.getAction() == Action.DELETE)
				this.ripKeyChainDao.deleteEntity(info);
			else
				this.ripKeyChainDao.saveEntity(info);
		}
	}


	@Override
	public List<RipInterfaceInfo> getRipInterfaceInfo(EqNaming neNaming, boolean from) {
		if (from) {
			List<RipInterfaceInfo> newInfos = this.sbiOltRouteMgr.getRipInterfaceInfo(neNaming);
			this.ripInterfaceDao.deleteEntityByProperty("ne", neNaming);
			this.ripInterfaceDao.saveBatch(newInfos);
		}
		return this.ripInterfaceDao.getEntitiesByOneProperty("ne", neNaming);
	}


	@Override
	public void setRipInterfaceInfo(EqNaming neNaming, List<RipInterfaceInfo> addInfo) {
		this.sbiOltRouteMgr.setRipInterfaceInfo(neNaming, addInfo);
		for (RipInterfaceInfo info : addInfo) {
			// Actions are raw integers here: 6 deletes, 4 saves a new row, 0 updates the existing
			// one; any other value is sent to the device but leaves the cache untouched, so an
			// item with action 3 changes nothing locally.
			if (info.getAction() == 6) {
				this.ripInterfaceDao.deleteEntity(info);
			} else if (info.getAction() == 4) {
				this.ripInterfaceDao.saveEntity(info);
			} else if (info.getAction() == 0) {
				this.ripInterfaceDao.updateEntity(info);
			}
		}
	}


	@Override
	public List<OSPFGlobalInfo> getOSPFGlobalInfos(EqNaming neNaming, boolean from, boolean inAction) {
		if (from) {
			// The boolean inAction is forwarded to the manager as given and plays no part in the
			// cache refresh.
			List<OSPFGlobalInfo> newInfos = sbiOltRouteMgr.getOSPFGlobalInfos(neNaming, inAction);
			ospfGlobalDao.deleteEntityByProperty("ne", neNaming);
			ospfGlobalDao.saveBatch(newInfos);
		}
		return ospfGlobalDao.getEntitiesByOneProperty("ne", neNaming);
	}


	@Override
	public List<OSPFAreaInfo> getOSPFAreaInfo(EqNaming neNaming, boolean from, int inAction) {
		if (from) {
			List<OSPFAreaInfo> newInfos = sbiOltRouteMgr.getOSPFAreaInfo(neNaming, inAction);
			ospfAreaDao.deleteEntityByProperty("ne", neNaming);
			ospfAreaDao.saveBatch(newInfos);
		}
		return ospfAreaDao.getEntitiesByOneProperty("ne", neNaming);
	}


	@Override
	public List<OSPFInterfaceInfo> getOSPFInterfaceInfo(EqNaming neNaming, boolean from) {
		if (from) {
			List<OSPFInterfaceInfo> newInfos = sbiOltRouteMgr.getOSPFInterfaceInfo(neNaming);
			ospfInterfaceDao.deleteEntityByProperty("ne", neNaming);
			ospfInterfaceDao.saveBatch(newInfos);
		}
		return ospfInterfaceDao.getEntitiesByOneProperty("ne", neNaming);
	}


	@Override
	public void setOSPFGlobalInfos(EqNaming neNaming, List<OSPFGlobalInfo> selectDatas) {
		sbiOltRouteMgr.setOSPFGlobalInfos(neNaming, selectDatas);
		for (OSPFGlobalInfo info : selectDatas) {
			// Code 1 saves and 2 deletes; any other value, such as 0, is only sent to the device
			// and leaves the cached row as it was.
			if (info.getAction() == 1)// 创建
				ospfGlobalDao.saveEntity(info);
			else if (info.getAction() == 2)
				ospfGlobalDao.deleteEntity(info);
		}

	}


	@Override
	public void setOSPFAreaInfo(EqNaming neNaming, List<OSPFAreaInfo> infos) {
		this.sbiOltRouteMgr.setOSPFAreaInfo(neNaming, infos);
		for (OSPFAreaInfo info : infos) {
			if (info.getAction() == 1)// 创建
				ospfAreaDao.saveEntity(info);
			else if (info.getAction() == 2)
				ospfAreaDao.deleteEntity(info);
		}
	}


	@Override
	public void setOSPFInterfaceInfo(EqNaming neNaming, List<OSPFInterfaceInfo> newInfos) {
		sbiOltRouteMgr.setOSPFInterfaceInfo(neNaming, newInfos);
		for (OSPFInterfaceInfo info : newInfos) {
			// For interfaces, code 1 calls updateEntity rather than saveEntity as the global and
			// area setters do; 2 deletes and other codes change nothing locally.
			if (info.getAction() == 1)// 修改
				ospfInterfaceDao.updateEntity(info);
			else if (info.getAction() == 2)
				ospfInterfaceDao.deleteEntity(info);
		}
	}


	@Override
	public List<OSPFInfo> getOSPFInfo(EqNaming neNaming, int action) {
		// The device result is returned directly, with no cache involved.
		return sbiOltRouteMgr.getOSPFInfo(neNaming, action);
	}


	@Override
	public List<ROUTEAccessInfo> getRouteAccestList(EqNaming oltNe) {
		// This and the prefix and map methods below neither read nor write any DAO; every call
		// goes to the device.
		return sbiOltRouteMgr.getRouteAccestList(oltNe);
	}


	@Override
	public void setRouteAccestList(EqNaming oltNe, List<ROUTEAccessInfo> list) {
		sbiOltRouteMgr.setRouteAccestList(oltNe, list);
	}


	@Override
	public List<ROUTEPrefixInfo> getRoutePrefixList(EqNaming oltNe) {
		return sbiOltRouteMgr.getRoutePrefixList(oltNe);
	}


	@Override
	public void setRoutePrefixList(EqNaming oltNe, List<ROUTEPrefixInfo> list) {
		sbiOltRouteMgr.setRoutePrefixList(oltNe, list);
	}


	@Override
	public List<ROUTEMapInfo> getRouteMapList(EqNaming oltNe) {
		return sbiOltRouteMgr.getRouteMapList(oltNe);
	}


	@Override
	public void setRouteMapList(EqNaming oltNe, List<ROUTEMapInfo> list) {
		sbiOltRouteMgr.setRouteMapList(oltNe, list);
	}


	@Override
	public List<IPv6Route> getIpv6RouteInfo(EqNaming oltNe, boolean fromDevice) {

		// Same replace-then-read refresh as the other cached tables.
		if (fromDevice) {
			List<IPv6Route> newInfos = this.sbiOltRouteMgr.getIpv6RouteInfo(oltNe);
			this.ipv6RouteDao.deleteEntityByProperty("ne", oltNe);
			this.ipv6RouteDao.saveBatch(newInfos);
		}
		return this.ipv6RouteDao.getEntitiesByOneProperty("ne", oltNe);
	}


	@Override
	public void setIpv6RouteInfo(EqNaming oltNe, List<IPv6Route> list) {
		this.sbiOltRouteMgr.setIpv6RouteInfo(oltNe, list);
		// A null or empty list is still sent to the device, but nothing is cached.
		if (list != null && list.size() > 0) {
			// The first item's action decides for the whole list: with three routes whose first
			// has value 1, all three are saved in one batch, even if a later item carries 2.
			int action = list.get(0).getIpv6RouteAction().getValue();
			if (action == 1) {
				this.ipv6RouteDao.saveBatch(list);
			} else if (action == 2) {
				// Value 2 removes every listed route from the cache; any other value leaves the
				// cache unchanged.
				this.ipv6RouteDao.deleteAllEntities(list);
			}
		}
	}


	@Override
	public List<IPv6RouteTab> getIpv6RouteTabInfo(EqNaming oltNe, boolean fromDevice) {
		// This refresh is the only place in the class that writes the route-table cache.
		if (fromDevice) {
			List<IPv6RouteTab> newInfos = this.sbiOltRouteMgr.getIpv6RouteTabInfo(oltNe);
			this.ipv6RouteTabDao.deleteEntityByProperty("ne", oltNe);
			this.ipv6RouteTabDao.saveBatch(newInfos);
		}
		return this.ipv6RouteTabDao.getEntitiesByOneProperty("ne", oltNe);
	}

}
