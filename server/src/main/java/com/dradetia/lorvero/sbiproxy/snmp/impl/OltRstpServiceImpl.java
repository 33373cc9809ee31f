/*
 * Mirrors an OLT's RSTP settings and status (enable flag, bridge, root bridge, per-port config and
 * port status) between the device, reached via the southbound RSTP manager, and per-ne database
 * cache tables. Each getter with a true from-device flag deletes that ne's cached rows, saves what
 * the device returned and then reads the cache back; with false it serves the cached rows alone.
 * Setters push to the device first and then update the cache, except the enable setter, which
 * writes only to the device.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltRstpMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltRstpService;

import java.util.List;

public class OltRstpServiceImpl implements IOltRstpService {

	private ISbiOltRstpMgr sbiOltRstpMgr;
	private EqmService eqmService;

	BaseDao<RstpEnableInfo> rstpEnableInfoDao;
	BaseDao<RstpPortInfo> rstpPortInfoDao;
	BaseDao<RstpBridgeInfo> rstpBridgeInfoDao;
	BaseDao<RstpPortStatusInfo> rstpPortStatusInfoDao;
	BaseDao<RstpRootBridgeInfo> rstpRootBridgeInfoDao;

	public void setSbiOltRstpMgr(ISbiOltRstpMgr sbiOltRstpMgr) {
		this.sbiOltRstpMgr = sbiOltRstpMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setRstpEnableInfoDao(BaseDao<RstpEnableInfo> rstpEnableInfoDao) {
		this.rstpEnableInfoDao = rstpEnableInfoDao;
	}

	public void setRstpPortInfoDao(BaseDao<RstpPortInfo> rstpPortInfoDao) {
		this.rstpPortInfoDao = rstpPortInfoDao;
	}

	public void setRstpBridgeInfoDao(BaseDao<RstpBridgeInfo> rstpBridgeInfoDao) {
		this.rstpBridgeInfoDao = rstpBridgeInfoDao;
	}

	public void setRstpPortStatusInfoDao(BaseDao<RstpPortStatusInfo> rstpPortStatusInfoDao) {
		this.rstpPortStatusInfoDao = rstpPortStatusInfoDao;
	}

	public void setRstpRootBridgeInfoDao(BaseDao<RstpRootBridgeInfo> rstpRootBridgeInfoDao) {
		this.rstpRootBridgeInfoDao = rstpRootBridgeInfoDao;
	}

	@Override
	public RstpEnableInfo getRstpEnableInfo(EqNaming ne, boolean fromDevice) {
		// The enable state is one object per ne, so it is saved with saveEntity and read back as a
		// single unique row rather than a list.
		if (fromDevice) {
			RstpEnableInfo newInfos = sbiOltRstpMgr.getRstpEnableInfo(ne);
			this.rstpEnableInfoDao.deleteEntityByProperty("ne", ne);
			this.rstpEnableInfoDao.saveEntity(newInfos);
		}
		return this.rstpEnableInfoDao.getUniqueEntityByOneProperty("ne", ne);
	}

	@Override
	public void setRstpEnableInfo(EqNaming ne, RstpEnableInfo info) {
		// No cache write happens here, so a later getRstpEnableInfo with fromDevice false returns
		// the old value until a device refresh.
		sbiOltRstpMgr.setRstpEnableInfo(ne, info);
	}

	@Override
	public List<RstpPortInfo> getRstpPortInfo(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<RstpPortInfo> newInfos = sbiOltRstpMgr.getRstpPortInfo(ne);
			// This refresh clears only this ne's rows, and the read below filters by ne as well.
			this.rstpPortInfoDao.deleteEntityByProperty("ne", ne);
			this.rstpPortInfoDao.saveBatch(newInfos);
		}
		return this.rstpPortInfoDao.getEntitiesByOnePropertyLike("ne", ne);
	}

	@Override
	public void setRstpPortInfo(EqNaming ne, List<RstpPortInfo> infos) {
		sbiOltRstpMgr.setRstpPortInfo(ne, infos);
		// The cached port rows are updated in place with updateBatch instead of the
		// delete-and-save used by the refresh.
		this.rstpPortInfoDao.updateBatch(infos);
	}

	@Override
	public void setRstpBridgeInfo(EqNaming ne, RstpBridgeInfo info) {
		sbiOltRstpMgr.setRstpBridgeInfo(ne, info);
		// saveOrUpdate covers both a bridge row that is already cached and one that no refresh has
		// stored yet.
		this.rstpBridgeInfoDao.saveOrUpdate(info);
	}

	@Override
	public RstpBridgeInfo getRstpBridgeInfo(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			// A single bridge object replaces this ne's cached rows, matching the unique read
			// below.
			RstpBridgeInfo newInfos = sbiOltRstpMgr.getRstpBridgeInfo(ne);
			this.rstpBridgeInfoDao.deleteEntityByProperty("ne", ne);
			this.rstpBridgeInfoDao.saveEntity(newInfos);
		}
		return this.rstpBridgeInfoDao.getUniqueEntityByOneProperty("ne", ne);
	}

	@Override
	public RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			RstpRootBridgeInfo newInfos = sbiOltRstpMgr.getRstpRootBridgeInfo(ne);
			// As with port info, only this ne's rows are cleared before the one root-bridge row for
			// this ne is saved.
			this.rstpRootBridgeInfoDao.deleteEntityByProperty("ne", ne);
			this.rstpRootBridgeInfoDao.saveEntity(newInfos);
		}
		return this.rstpRootBridgeInfoDao.getUniqueEntityByOneProperty("ne", ne);
	}

	@Override
	public List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			// Port status is refreshed the same way as port info: this ne's rows are deleted, then
			// the device list is saved.
			List<RstpPortStatusInfo> newInfos = sbiOltRstpMgr.getRstpPortStatusInfo(ne);
			this.rstpPortStatusInfoDao.deleteEntityByProperty("ne", ne);
			this.rstpPortStatusInfoDao.saveBatch(newInfos);
		}
		return this.rstpPortStatusInfoDao.getEntitiesByOnePropertyLike("ne", ne);
	}

}
