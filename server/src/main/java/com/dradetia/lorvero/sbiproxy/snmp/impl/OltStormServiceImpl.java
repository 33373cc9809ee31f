/*
 * Keeps one storm-control configuration per ne in a cache table, in step with the device reached
 * through the southbound storm manager. The getter refreshes from the device when asked, then
 * returns the first cached row or null; the setter writes to the device and then replaces that
 * ne's cached row.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltStormMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltStormService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class OltStormServiceImpl implements IOltStormService {

	private ISbiOltStormMgr sbiOltStormMgr;
	private EqmService eqmService;

	BaseDao<StormControlCfg> stormControlCfgDao;

	public void setSbiOltStormMgr(ISbiOltStormMgr sbiOltStormMgr) {
		this.sbiOltStormMgr = sbiOltStormMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setStormControlCfgDao(BaseDao<StormControlCfg> stormControlCfgDao) {
		this.stormControlCfgDao = stormControlCfgDao;
	}

	@Override
	public StormControlCfg getStormControlCfg(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			StormControlCfg newInfos = sbiOltStormMgr.getStormControlCfg(ne);
			this.stormControlCfgDao.deleteEntityByProperty("ne", ne);
			this.stormControlCfgDao.saveEntity(newInfos);
		}
		// Reading a list instead of a unique row lets the method return the first match, or null
		// when no row exists, as before any refresh.
		List<StormControlCfg> entitiesByOneProperty = this.stormControlCfgDao.getEntitiesByOneProperty("ne", ne);
		if (CollectionUtils.isNotEmpty(entitiesByOneProperty)) {
			return entitiesByOneProperty.get(0);
		} else {
			return null;
		}
	}

	@Override
	public void setStormControlCfg(EqNaming ne, StormControlCfg info) {
		sbiOltStormMgr.setStormControlCfg(ne, info);
		// Replace, not update: the ne's old row is deleted and the given object saved, and this
		// runs only after the device call has returned without throwing.
		this.stormControlCfgDao.deleteEntityByProperty("ne", ne);
		this.stormControlCfgDao.saveEntity(info);
	}
}
