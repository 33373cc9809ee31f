/*
 * Reads and writes per-ONU configuration for GPON ONUs through a southbound manager, and mirrors
 * the results into one DAO table per configuration type. Most methods look up the ONU with
 * eqmService and take the element of its uplink port, the OLT. They then call the manager with
 * that OLT naming. Getters with a boolean flag refresh the cache when it is true: they delete the
 * rows whose "ne" matches, save what the device returned, and read the rows back. When the flag is
 * false they only read the cache. Setters that persist call the manager first, so an exception
 * from the device call skips the DAO write. All collaborators arrive through setters and must be
 * injected before any call.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgLanBindModeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiGponOnuPriGlobalMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IGponOnuPriGlobalService;

import java.util.List;

public class GponOnuPriGlobalServiceImpl implements IGponOnuPriGlobalService {

	/**
	 * Every device read or write goes through this manager, always addressed by the OLT naming and
	 * never by the ONU's own naming.
	 */
	private ISbiGponOnuPriGlobalMgr sbiGponOnuPriGlobalMgr;

	private EqmService eqmService;

	/**
	 * Each DAO caches one configuration type, and every lookup here finds its rows by the "ne"
	 * property.
	 */
	BaseDao<OnuPriWanConnInfo> onuPriWanConnInfoDao;

	BaseDao<OnuPriWifiSwichInfo> onupriwifiSwitchDao;
	
	BaseDao<OnuPriWifiSsidInfo> onuPriWifiSsidInfoDao;
	
	BaseDao<OnuPrivateWifiSwichInfo> onuPrivateWifiSwichInfoDao;
	
	BaseDao<OnuPrivateWifiSsidInfo> onuPrivateWifiSsidInfoDao;

	BaseDao<OnuPriDHCPServiceInfo> onuPriDHCPServiceInfoDao;

	BaseDao<OnuSipUserParamInfo> onuSipUserParamInfoDao;

	BaseDao<OnuSipFaxModemInfo> onuSipFaxModemInfoDao;

	BaseDao<OnuSipDigitCfg> onuSipDigitCfgDao;

	BaseDao<OnuSipInfo> onuSipInfoDao;

	BaseDao<GOnuCfgLanBindModeInfo> onuLanBindModeDao;

	public void setOnuSipDigitCfgDao(BaseDao<OnuSipDigitCfg> onuSipDigitCfgDao) {
		this.onuSipDigitCfgDao = onuSipDigitCfgDao;
	}

	public void setOnuSipInfoDao(BaseDao<OnuSipInfo> onuSipInfoDao) {
		this.onuSipInfoDao = onuSipInfoDao;
	}

	public void setOnuSipUserParamInfoDao(BaseDao<OnuSipUserParamInfo> onuSipUserParamInfoDao) {
		this.onuSipUserParamInfoDao = onuSipUserParamInfoDao;
	}

	public void setOnuSipFaxModemInfoDao(BaseDao<OnuSipFaxModemInfo> onuSipFaxModemInfoDao) {
		this.onuSipFaxModemInfoDao = onuSipFaxModemInfoDao;
	}

	public void setSbiGponOnuPriGlobalMgr(ISbiGponOnuPriGlobalMgr sbiGponOnuPriGlobalMgr) {
		this.sbiGponOnuPriGlobalMgr = sbiGponOnuPriGlobalMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setOnuPriWanConnInfoDao(BaseDao<OnuPriWanConnInfo> onuPriWanConnInfoDao) {
		this.onuPriWanConnInfoDao = onuPriWanConnInfoDao;
	}

	public void setOnupriwifiSwitchDao(BaseDao<OnuPriWifiSwichInfo> onupriwifiSwitchDao) {
		this.onupriwifiSwitchDao = onupriwifiSwitchDao;
	}
	
	public void setOnuPriWifiSsidInfoDao(BaseDao<OnuPriWifiSsidInfo> onuPriWifiSsidInfoDao) {
		this.onuPriWifiSsidInfoDao = onuPriWifiSsidInfoDao;
	}

	public void setOnuPrivateWifiSwichInfoDao(BaseDao<OnuPrivateWifiSwichInfo> onuPrivateWifiSwichInfoDao) {
		this.onuPrivateWifiSwichInfoDao = onuPrivateWifiSwichInfoDao;
	}

	public void setOnuPrivateWifiSsidInfoDao(BaseDao<OnuPrivateWifiSsidInfo> onuPrivateWifiSsidInfoDao) {
		this.onuPrivateWifiSsidInfoDao = onuPrivateWifiSsidInfoDao;
	}

	public void setOnuPriDHCPServiceInfoDao(BaseDao<OnuPriDHCPServiceInfo> onuPriDHCPServiceInfoDao) {
		this.onuPriDHCPServiceInfoDao = onuPriDHCPServiceInfoDao;
	}

	public void setOnuLanBindModeDao(BaseDao<GOnuCfgLanBindModeInfo> onuLanBindModeDao) {
		this.onuLanBindModeDao = onuLanBindModeDao;
	}



	@Override
	public GponOnuPriGlobalInfo getPriOnuInfo(EqNaming oltNe, int ponNo, int onuNo) {
		// Passes the OLT naming and PON/ONU numbers straight through, with no equipment lookup and
		// no caching.
		return sbiGponOnuPriGlobalMgr.getPriOnuInfo(oltNe, ponNo, onuNo);
	}

	@Override
	public void setOnuPriWanConnInfo(EqNaming onuNe, List<OnuPriWanConnInfo> infos) {
		// The cast assumes the element registered under onuNe is an Onu, and a different type
		// throws ClassCastException; the uplink port's element is the OLT that receives the
		// command.
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiGponOnuPriGlobalMgr.setOnuPriWanConnInfo(oltNe, infos);
		// Reconciles each entry against the cache: an ADD with an id updates the existing row, an
		// ADD without an id inserts a new row, and any other action deletes the row.
		for (OnuPriWanConnInfo info : infos) {
			if (info.getAction() == Action.ADD) {
				if (info.getId() != null)
					onuPriWanConnInfoDao.updateEntity(info);
				else
					onuPriWanConnInfoDao.saveEntity(info);
			} else
				onuPriWanConnInfoDao.deleteEntity(info);
		}
	}

	@Override
	public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming onuNe, boolean fromDevice) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		if (fromDevice) {
			List<OnuPriWanConnInfo> newInfo = sbiGponOnuPriGlobalMgr.getOnuPriWanConnInfo(oltNe, onuParam);
			// Deleting before saveBatch replaces this ONU's whole row set with the device
			// snapshot. If the device now reports two connections where the cache held three, only
			// the two remain.
			onuPriWanConnInfoDao.deleteEntityByProperty("ne", onuNe);
			onuPriWanConnInfoDao.saveBatch(newInfo);
		}
		return onuPriWanConnInfoDao.getEntitiesByOneProperty("ne", onuNe);
	}

	@Override
	public void setOnuPriDHCPServiceInfo(EqNaming onuNe, OnuPriDHCPServiceInfo addInfo) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiGponOnuPriGlobalMgr.setOnuPriDHCPServiceInfo(oltNe, addInfo);
		// The ONU's row is cleared whatever the action, and only an ADD saves a new one, so any
		// other action leaves this ONU with no cached DHCP row.
		onuPriDHCPServiceInfoDao.deleteEntityByProperty("ne", onuNe);
		if (addInfo.getOnuPriDhcpAction() == Action.ADD) {
			onuPriDHCPServiceInfoDao.saveEntity(addInfo);
		}
	}

	@Override
	public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming onuNe, boolean fromDevice) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		if (fromDevice) {
			OnuPriDHCPServiceInfo info = sbiGponOnuPriGlobalMgr.getOnuPriDHCPServiceInfo(oltNe, onuParam);
			onuPriDHCPServiceInfoDao.deleteEntityByProperty("ne", onuNe);
			onuPriDHCPServiceInfoDao.saveEntity(info);
		}
		// Expects at most one row per ONU; the delete-before-save in both DHCP methods keeps it
		// that way.
		return onuPriDHCPServiceInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	@Override
	public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming onuNe, boolean switchWifi, int wifiSwitchNo) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		if (switchWifi) {
			OnuPriWifiSwichInfo newInfo = sbiGponOnuPriGlobalMgr.getOnuPriWifiSwichInfo(oltNe, onuParam, wifiSwitchNo);
			// A negative PON or ONU number in the reply counts as "no switch data". The old row is
			// still deleted and nothing is saved, so the read below finds no row for this ONU.
			if ((newInfo.getPriONU() < 0) || (newInfo.getPriPON() < 0))
				newInfo = null;
			// The cache is keyed only by ONU, so refreshing a different wifiSwitchNo replaces the
			// row saved for the previous one.
			onupriwifiSwitchDao.deleteEntityByProperty("ne", onuNe);
			if (newInfo != null)
				onupriwifiSwitchDao.saveEntity(newInfo);
		}
		return onupriwifiSwitchDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	@Override
	public void setOnuPriWifiSwichInfo(EqNaming onuNe, OnuPriWifiSwichInfo info) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiGponOnuPriGlobalMgr.setOnuPriWifiSwichInfo(oltNe, info);
		// Upserts the caller's object instead of deleting by ONU first, so it relies on the object
		// identifying its existing row.
		onupriwifiSwitchDao.saveOrUpdate(info);
	}

	@Override
	public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming onuNe, boolean wifiSSID, int wifiIndex) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		if (wifiSSID) {
			OnuPriWifiSsidInfo newInfo = sbiGponOnuPriGlobalMgr.getOnuPriWifiSSIDInfo(oltNe, onuParam, wifiIndex);
			// As with the switch, one row per ONU is kept, so querying another wifiIndex
			// overwrites the cached SSID.
			onuPriWifiSsidInfoDao.deleteEntityByProperty("ne", onuNe);
			onuPriWifiSsidInfoDao.saveEntity(newInfo);
		}
		return onuPriWifiSsidInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	@Override
	public void setOnuPriWifiSSIDInfo(EqNaming onuNe, OnuPriWifiSsidInfo info) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiGponOnuPriGlobalMgr.setOnuPriWifiSSIDInfo(oltNe, info);

		// A DELETE action removes the cached row; every other action inserts or updates it.
		if (info.getAction() == Action.DELETE) {
			onuPriWifiSsidInfoDao.deleteEntity(info);
		} else {
			onuPriWifiSsidInfoDao.saveOrUpdate(info);
		}

	}

	@Override
	public OnuSipUserParamInfo getOnuVoipInfo(EqNaming onuNe, int onuPotsNo, boolean fromDevice) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		if (fromDevice) {
			OnuSipUserParamInfo newInfo = sbiGponOnuPriGlobalMgr.getOnuVoipInfo(oltNe, onuParam, onuPotsNo);
			// Keys the cache by the naming taken from OnuParam rather than by onuNe, and the final
			// read uses the same key so the two stay consistent.
			onuSipUserParamInfoDao.deleteEntityByProperty("ne", onuParam.getOnuNaming());
			onuSipUserParamInfoDao.saveEntity(newInfo);
		}
		return onuSipUserParamInfoDao.getUniqueEntityByOneProperty("ne", onuParam.getOnuNaming());
	}

	@Override
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming onuNe, boolean fromDevice) {
		// The equipment lookup happens only on refresh, so a cache-only read never touches
		// eqmService.
		if (fromDevice) {
			Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuSipFaxModemInfo newInfo = sbiGponOnuPriGlobalMgr.getOnuSipFaxModemInfo(oltNe, onuParam);
			onuSipFaxModemInfoDao.deleteEntityByProperty("ne", onuNe);
			onuSipFaxModemInfoDao.saveEntity(newInfo);
		}

		return onuSipFaxModemInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	@Override
	public void setOnuVoipIadConfig(EqNaming onuNe, int action) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		// Forwards the action code to the device and caches nothing.
		sbiGponOnuPriGlobalMgr.setOnuVoipIadConfig(oltNe, onuParam, action);
	}

	@Override
	public void setOnuVoIpInfo(EqNaming onuNe, OnuSipUserParamInfo info) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
	
		OnuParam onuParam = new OnuParam(onu);
		// Only the device is updated, so the cache read by getOnuVoipInfo stays stale until a
		// later read with fromDevice set.
		sbiGponOnuPriGlobalMgr.setOnuVoIpInfo(oltNe, info);
	}

	@Override
	public List<OnuSipInfo> getOnuSipInfo(EqNaming onuNe, boolean sipParam) {
		// Same refresh pattern as the fax/modem read, with a list of rows per ONU instead of one.
		if (sipParam) {
			Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			List<OnuSipInfo> newInfos = sbiGponOnuPriGlobalMgr.getOnuSipInfo(oltNe, onuParam);
			onuSipInfoDao.deleteEntityByProperty("ne", onuNe);
			onuSipInfoDao.saveBatch(newInfos);
		}
		return onuSipInfoDao.getEntitiesByOneProperty("ne", onuNe);

	}

	@Override
	public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming onuNe, boolean digit) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		if (digit) {
			OnuSipDigitCfg newInfo = sbiGponOnuPriGlobalMgr.getOnuSipDigitInfo(oltNe, onuParam);
			// The digit configuration is keyed by the OLT naming, not the ONU's. Every ONU behind
			// the same OLT therefore shares one cached row, and refreshing any of them replaces
			// it.
			onuSipDigitCfgDao.deleteEntityByProperty("ne", oltNe);
			onuSipDigitCfgDao.saveEntity(newInfo);
		}
		return onuSipDigitCfgDao.getUniqueEntityByOneProperty("ne", oltNe);
	}

	@Override
	public void setOnuSipDigitCfg(EqNaming onuNe, OnuSipDigitCfg info) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiGponOnuPriGlobalMgr.setOnuSipDigitCfg(oltNe, info);
		// Stamping the OLT naming onto the object makes the saved row match the key used by
		// getOnuSipDigitInfo.
		info.setNe(oltNe);
		onuSipDigitCfgDao.deleteEntityByProperty("ne", oltNe);
		onuSipDigitCfgDao.saveEntity(info);
	}

	@Override
	public void setOnuSipInfo(EqNaming onuNe, List<OnuSipInfo> infos) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiGponOnuPriGlobalMgr.setOnuSipInfo(oltNe, infos);
		// Upserts each given entry without deleting cached rows that are missing from the list.
		onuSipInfoDao.saveOrUpdateAllEntities(infos);
	}

	@Override
	public GOnuCfgLanBindModeInfo getOnuLanBindModeInfo(EqNaming onuNe, int onuPortNo, boolean from) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		if (from) {
			// The port number only selects what the device returns. The cache holds one row per
			// ONU, so refreshing another port replaces the previous port's row.
			GOnuCfgLanBindModeInfo newInfo = sbiGponOnuPriGlobalMgr.getOnuLanBindModeInfo(oltNe, onuPortNo, onuParam);
			onuLanBindModeDao.deleteEntityByProperty("ne", onuNe);
			onuLanBindModeDao.saveEntity(newInfo);
		}
		return onuLanBindModeDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	@Override
	public void setOnuLanBindModeInfo(EqNaming onuNe, GOnuCfgLanBindModeInfo oldInfo) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiGponOnuPriGlobalMgr.setOnuLanBindModeInfo(oltNe, oldInfo);
		// Persists the same object that was sent to the device, using an upsert rather than
		// delete-then-save.
		onuLanBindModeDao.saveOrUpdate(oldInfo);
	}

	@Override
	public GOnuCfgMiscInfo getGOnuCfgMiscInfo(EqNaming onuNe, boolean from, int action) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		// Always asks the device, forwarding the action code; nothing is read from or written to a
		// cache.
		return sbiGponOnuPriGlobalMgr.getGOnuCfgMiscInfo(oltNe, onuParam,action);
	}

	@Override
	public void setGOnuCfgMiscInfo(EqNaming onuNe, GOnuCfgMiscInfo info, int action) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		
		OnuParam onuParam = new OnuParam(onu);
		// Forwards the info and action code to the device only; no DAO exists for this type in
		// this class.
		sbiGponOnuPriGlobalMgr.setGOnuCfgMiscInfo(oltNe, info, action);
	}

}
