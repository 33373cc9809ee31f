/*
 * Serves ONU configuration and status reads and writes by sending them through the southbound
 * manager to the OLT, and mirrors most reads into per-type DAO tables. Most getters follow one
 * pattern: when fromDevice is true, they fetch from the device, delete the stored rows matching
 * "ne", and save the fresh data. Either way they return what the DAO now holds, so false yields
 * the last cached copy. ONU-keyed methods look the ONU up through EqmService, address the NE of
 * its uplink port, and build an OnuParam from it. Collaborators arrive through setters and must be
 * injected before any call.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuMacInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap1Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap2Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap3Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuGeneralCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuManagementIp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonProtectInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPowerSavingInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSlaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnmpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuGlobalMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuGlobalService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnuGlobalServiceImpl implements IOnuGlobalService {
	/**
	 * All device reads and writes in this class go through this manager, always addressed by an
	 * OLT NE.
	 */
	private ISbiOnuGlobalMgr sbiOnuGlobalMgr;
	/**
	 * Turns an ONU name into an Onu, whose uplink port gives the OLT to address;
	 * getOnuConstantInfo also writes updated ONUs back through it.
	 */
	private EqmService eqmService;
	/**
	 * One table backs both the per-ONU and the OLT-wide cap1 reads below; rows are matched on "ne"
	 * and, in the index-based read, also on PON and ONU index.
	 */
	private BaseDao<OnuCap1Info> onuCap1InfoDao;
	/**
	 * Holds the current batch-upgrade selection for each OLT, written both by
	 * onuBatchUpgradeSelect and by the device read.
	 */
	private BaseDao<OnuBatchUpgradeOnuList> onuBatchUpgradeOnuListDao;
	BaseDao<OnuCap2Info> onuCap2InfoDao;
	BaseDao<OnuCap3Info> onuCap3InfoDao;
	BaseDao<OnuOpmDiagInfo> onuOpmDiagInfoDao;
	BaseDao<OnuCtcInfo> onuCtcInfoDao;
	BaseDao<OnuSnInfo> onuSnInfoDao;
	BaseDao<OnuManagementIp> onuManagementIpDao;
	BaseDao<OnuPonProtectInfo> onuPonProtectInfoDao;
	BaseDao<OnuSlaInfo> onuSlaInfoDao;
	BaseDao<OnuPowerSavingInfo> onuPowerSavingInfoDao;
	BaseDao<OnuSnmpInfo> onuSnmpInfoDao;

	/**
	 * Injection setters do no checking; a method whose collaborator was never set fails with a
	 * NullPointerException when it first uses it.
	 */
	public void setSbiOnuGlobalMgr(ISbiOnuGlobalMgr sbiOnuGlobalMgr) {
		this.sbiOnuGlobalMgr = sbiOnuGlobalMgr;
	}
	public void setOnuSlaInfoDao(BaseDao<OnuSlaInfo> onuSlaInfoDao) {
		this.onuSlaInfoDao = onuSlaInfoDao;
	}

	public void setOnuCap1InfoDao(BaseDao<OnuCap1Info> onuCap1InfoDao) {
		this.onuCap1InfoDao = onuCap1InfoDao;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setOnuBatchUpgradeOnuListDao(BaseDao<OnuBatchUpgradeOnuList> onuBatchUpgradeOnuListDao) {
		this.onuBatchUpgradeOnuListDao = onuBatchUpgradeOnuListDao;
	}

	public void setOnuCap2InfoDao(BaseDao<OnuCap2Info> onuCap2InfoDao) {
		this.onuCap2InfoDao = onuCap2InfoDao;
	}

	public void setOnuCap3InfoDao(BaseDao<OnuCap3Info> onuCap3InfoDao) {
		this.onuCap3InfoDao = onuCap3InfoDao;
	}

	public void setOnuOpmDiagInfoDao(BaseDao<OnuOpmDiagInfo> onuOpmDiagInfoDao) {
		this.onuOpmDiagInfoDao = onuOpmDiagInfoDao;
	}

	public void setOnuCtcInfoDao(BaseDao<OnuCtcInfo> onuCtcInfoDao) {
		this.onuCtcInfoDao = onuCtcInfoDao;
	}

	public void setOnuSnInfoDao(BaseDao<OnuSnInfo> onuSnInfoDao) {
		this.onuSnInfoDao = onuSnInfoDao;
	}

	public void setOnuManagementIpDao(BaseDao<OnuManagementIp> onuManagementIpDao) {
		this.onuManagementIpDao = onuManagementIpDao;
	}

	public void setOnuPonProtectInfoDao(
			BaseDao<OnuPonProtectInfo> onuPonProtectInfoDao) {
		this.onuPonProtectInfoDao = onuPonProtectInfoDao;
	}

	public void setOnuPowerSavingInfoDao(
			BaseDao<OnuPowerSavingInfo> onuPowerSavingInfoDao) {
		this.onuPowerSavingInfoDao = onuPowerSavingInfoDao;
	}

	public void setOnuSnmpInfoDao(BaseDao<OnuSnmpInfo> onuSnmpInfoDao) {
		this.onuSnmpInfoDao = onuSnmpInfoDao;
	}

	/**
	 * Addresses the ONU by PON port and ONU number on the OLT ne, not by ONU name. The refresh
	 * deletes only the row matching all three keys, so the unique lookup finds a single row. For
	 * example, ne=olt, ponPort=2, onuNo=5 replaces the row for PON 2, ONU 5 and leaves the other
	 * ONUs of that OLT cached.
	 */
	@Override
	public OnuCap1Info getOnuCap1Info(EqNaming ne, int ponPort, int onuNo,
			boolean fromDevice) {
		if(fromDevice){
			OnuCap1Info newInfo = sbiOnuGlobalMgr.getOnuCap1Info(ne, ponPort,onuNo); 
			this.onuCap1InfoDao.deleteEntityByPropProperty(
					new String[]{"ne","cap1InfoPonIndex","cap1InfoOnuIndex"},
					new Object[]{ne,ponPort,onuNo});
			this.onuCap1InfoDao.saveEntity(newInfo);
		}
		return this.onuCap1InfoDao.getUniqueEntityByPropNames(
				new String[]{"ne","cap1InfoPonIndex","cap1InfoOnuIndex"},
				new Object[]{ne,ponPort,onuNo});
	}

	/**
	 * Replaces every cap1 row whose ne equals this OLT with the device's full list, so ONUs the
	 * device no longer reports drop out of the cache.
	 */
	@Override
	public List<OnuCap1Info> getOnuCap1Infos(EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			List<OnuCap1Info> newInfos =sbiOnuGlobalMgr.getOnuCap1Infos(ne);
			this.onuCap1InfoDao.deleteEntityByProperty("ne",ne);
			this.onuCap1InfoDao.saveBatch(newInfos);
		}
		return this.onuCap1InfoDao.getEntitiesByOneProperty("ne",ne);
	}

	/**
	 * The device is queried through the OLT, but the cache row is keyed by the ONU name. The cast
	 * throws ClassCastException if onuNe names something other than an ONU.
	 */
	@Override
	public OnuCtcInfo getOnuCtcInfo(EqNaming onuNe, boolean fromDevice) {
		if(fromDevice){
			Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuCtcInfo newInfo = sbiOnuGlobalMgr.getOnuCtcInfo(oltNe, onuParam);
			this.onuCtcInfoDao.deleteEntityByProperty("ne", onuNe);
			this.onuCtcInfoDao.saveEntity(newInfo);
		}
		
		return this.onuCtcInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}
	
	/**
	 * Bundles two reads under the keys "ctcInfo" and "snInfo". With fromDevice true, this makes
	 * two separate device round trips, CTC first.
	 */
	@Override
	public Map<String,Object> getOnuInfo(EqNaming onuNe, boolean fromDevice){
		Map<String,Object> map = new HashMap<String,Object>();
		OnuCtcInfo ctcInfo = getOnuCtcInfo(onuNe,fromDevice);
		OnuSnInfo snInfo = getOnuSnInfo(onuNe,fromDevice);
		map.put("ctcInfo", ctcInfo);
		map.put("snInfo", snInfo);
		
		return map;
	}

	@Override
	public OnuSnInfo getOnuSnInfo(EqNaming onuNe, boolean fromDevice) {
		// Follows the same refresh path as getOnuCtcInfo, against the serial-number table.
		if(fromDevice){
			Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuSnInfo newInfo = sbiOnuGlobalMgr.getOnuSnInfo(oltNe, onuParam);
			this.onuSnInfoDao.deleteEntityByProperty("ne", onuNe);
			this.onuSnInfoDao.saveEntity(newInfo);
		}
		
		return this.onuSnInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	/**
	 * Unlike the index-based overload, this one stores the row under the ONU name, not the OLT
	 * name.
	 */
	@Override
	public OnuCap1Info getOnuCap1Info(EqNaming onuNe, boolean fromDevice) {
		if(fromDevice){
			Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuCap1Info newInfo = sbiOnuGlobalMgr.getOnuCap1Info(oltNe, onuParam);
			this.onuCap1InfoDao.deleteEntityByProperty("ne", onuNe);
			this.onuCap1InfoDao.saveEntity(newInfo);
		}
		
		return this.onuCap1InfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	/**
	 * Follows the same ONU-name-keyed refresh as getOnuCap1Info(EqNaming, boolean), for the cap2
	 * table.
	 */
	@Override
	public OnuCap2Info getOnuCap2Info(EqNaming onuNe, boolean fromDevice) {
		if(fromDevice){
			Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuCap2Info newInfo = sbiOnuGlobalMgr.getOnuCap2Info(oltNe, onuParam);
			this.onuCap2InfoDao.deleteEntityByProperty("ne", onuNe);
			this.onuCap2InfoDao.saveEntity(newInfo);
		}
		
		return this.onuCap2InfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	@Override
	public OnuCap3Info getOnuCap3Info(EqNaming onuNe, boolean fromDevice) {
		if(fromDevice){
			Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuCap3Info newInfo = sbiOnuGlobalMgr.getOnuCap3Info(oltNe, onuParam);
			this.onuCap3InfoDao.deleteEntityByProperty("ne", onuNe);
			this.onuCap3InfoDao.saveEntity(newInfo);
		}
		
		return this.onuCap3InfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	/**
	 * Optical diagnostics are cached like the other ONU reads, so with false the values are only
	 * as fresh as the last device read.
	 */
	@Override
	public OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming onuNe, boolean fromDevice) {
		if(fromDevice){
			Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuOpmDiagInfo newInfo = sbiOnuGlobalMgr.getOnuOpmDiagInfo(oltNe, onuParam);
			this.onuOpmDiagInfoDao.deleteEntityByProperty("ne", onuNe);
			this.onuOpmDiagInfoDao.saveEntity(newInfo);
		}
		
		return this.onuOpmDiagInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}
	/**
	 * The list is OLT-wide: the refresh replaces every power-saving row for this OLT in one delete
	 * and one batch save.
	 */
	@Override
	public List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming oltNe,
			boolean fromDevice) {
		if(fromDevice){
			List<OnuPowerSavingInfo> newInfos = sbiOnuGlobalMgr.getOnuPowerSavingInfo(oltNe);
			this.onuPowerSavingInfoDao.deleteEntityByProperty("ne", oltNe);
			this.onuPowerSavingInfoDao.saveBatch(newInfos);
		}
		
		return this.onuPowerSavingInfoDao.getEntitiesByOneProperty("ne", oltNe);
	}
	/**
	 * Cached per ONU name; setOnuSnmpInfo does not touch this table.
	 */
	@Override
	public OnuSnmpInfo getOnuSnmpInfo(EqNaming onuNe, boolean fromDevice) {
		if(fromDevice){
			Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuSnmpInfo newInfo = sbiOnuGlobalMgr.getOnuSnmpInfo(oltNe, onuParam);
			this.onuSnmpInfoDao.deleteEntityByProperty("ne", onuNe);
			this.onuSnmpInfoDao.saveEntity(newInfo);
		}
		
		return this.onuSnmpInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	/**
	 * The steps run in a fixed order: TFTP download to the OLT, image load, CTC upgrade config,
	 * then a second image load. The second load reuses the same loadOnuImg object with loadAction
	 * set to 2, so the caller's map holds that changed object afterwards. The three map keys are
	 * read with unchecked casts, so a value of the wrong type throws ClassCastException.
	 */
	@Override
	public void onuUpgrade(EqNaming onuNe, Map<String,Object> map){
		Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		CtcUpgradeCfg upgradeCfg = (CtcUpgradeCfg)map.get("ctcUpgradeCfg");
		TftpDownloadFile downloadFile = (TftpDownloadFile)map.get("downloadFile");
		UpgradeLoadOnuImg loadOnuImg = (UpgradeLoadOnuImg)map.get("loadOnuImg");
		sbiOnuGlobalMgr.tftpDownloadFile(oltNe,downloadFile);
		sbiOnuGlobalMgr.upgradeLoadOnuImg(oltNe,loadOnuImg);
		sbiOnuGlobalMgr.ctcUpgradeCfg(oltNe,upgradeCfg);
		loadOnuImg.setLoadAction(2);
		sbiOnuGlobalMgr.upgradeLoadOnuImg(oltNe, loadOnuImg);
		
	}

	/**
	 * Writes the batch image settings first, then issues action 1. The result of the action call
	 * is discarded here; setUpgradeOnu returns it.
	 */
	@Override
	public void OnuBatchUgprade(EqNaming oltNe,OnuBatchUpgrade info){
		sbiOnuGlobalMgr.onuBatchUpgradeImage(oltNe,info);
		sbiOnuGlobalMgr.onuBatchUpgradeAction(oltNe,1);
	}
	
	/**
	 * The device receives the full list, but the cache keeps only the Add entries, replacing all
	 * earlier rows for this OLT. For example, three entries with two Add and one Delete send three
	 * entries to the device and leave two cached rows. Entries selected by earlier calls are not
	 * cached until getOnuBatchUpgradeSelect reads from the device.
	 */
	@Override
	public void onuBatchUpgradeSelect(EqNaming oltNe,
			List<OnuBatchUpgradeOnuList> infos) {
		sbiOnuGlobalMgr.onuBatchUpgradeSelect(oltNe,infos);
		
		this.onuBatchUpgradeOnuListDao.deleteEntityByProperty("ne", oltNe);
		List<OnuBatchUpgradeOnuList> addInfos = new ArrayList<OnuBatchUpgradeOnuList>();
		for(OnuBatchUpgradeOnuList info : infos)
			if(info.getSelectAction() == AddDeleteAction.Add)
				addInfos.add(info);
		
		this.onuBatchUpgradeOnuListDao.saveBatch(addInfos);
	}
	
	/**
	 * Refreshes the same table that onuBatchUpgradeSelect writes, this time with the device's
	 * complete selection.
	 */
	@Override
	public List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming oltNe,
			boolean fromDevice) {
		if(fromDevice){
			List<OnuBatchUpgradeOnuList> infos = sbiOnuGlobalMgr.getOnuBatchUpgradeSelect(oltNe);
			
			this.onuBatchUpgradeOnuListDao.deleteEntityByProperty("ne", oltNe);
			this.onuBatchUpgradeOnuListDao.saveBatch(infos);
		}
		
		return this.onuBatchUpgradeOnuListDao.getEntitiesByOneProperty("ne", oltNe);
	}

	/**
	 * Status is not cached; every call goes to the device.
	 */
	@Override
	public List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming oltNe) {
		return sbiOnuGlobalMgr.getOnuBatchUpgradeStatus(oltNe);
	}
	
	/**
	 * Before sending, this overwrites the PON number, the ONU number (taken from the auth number)
	 * and ne on the caller's object, so caller values for those fields are ignored.
	 */
	@Override
	public void setOnuManagementIp(EqNaming onuNe,
			OnuManagementIp onuManagementIp) {
		Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		onuManagementIp.setMgmtIpPonNo(onuParam.getPonPortNo());
		onuManagementIp.setMgmtIpOnuNo(onuParam.getAuthNo());
		onuManagementIp.setNe(onuNe);
		sbiOnuGlobalMgr.setOnuManagementIp(oltNe, onuManagementIp);
		
		// On DELETE the stored row is removed. Any other action replaces the stored row with the
		// object that was sent.
		this.onuManagementIpDao.deleteEntityByProperty("ne", onuNe);
		if(onuManagementIp.getMgmtIPAction() != Action.DELETE){
			this.onuManagementIpDao.saveEntity(onuManagementIp);
		}
	}

	/**
	 * The ONU lookup runs even when fromDevice is false, so a cached read still depends on
	 * eqmService resolving the name.
	 */
	@Override
	public OnuManagementIp getOnuManagementIp(EqNaming onuNe, boolean fromDevice) {
		Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		if(fromDevice){
			OnuManagementIp newInfos = sbiOnuGlobalMgr.getOnuManagementIp(oltNe, onuParam);
			this.onuManagementIpDao.deleteEntityByProperty("ne", onuNe);
			this.onuManagementIpDao.saveEntity(newInfos);
		}
		return this.onuManagementIpDao.getUniqueEntityByOneProperty("ne", onuNe);
	}

	/**
	 * Writes to the device only and passes info through unchanged. The cached SNMP row keeps its
	 * old values until getOnuSnmpInfo reads from the device.
	 */
	@Override
	public void setOnuSnmpInfo(EqNaming onuNe, OnuSnmpInfo info) {
		Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		
		sbiOnuGlobalMgr.setOnuSnmpInfo(oltNe, info);
	}

	/**
	 * No cache exists for general config; the write goes to the device only.
	 */
	@Override
	public void setOnuGeneralInfo(EqNaming onuNe, OnuGeneralCfg info) {
		Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		
		sbiOnuGlobalMgr.setOnuGeneralInfo(oltNe, info);
	}
	/**
	 * Always reads from the device, with the ONU position given as an OnuParam.
	 */
	@Override
	public OnuGeneralCfg getOnuGeneralInfo(EqNaming onuNe) {
		Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		return sbiOnuGlobalMgr.getOnuGeneralInfo(oltNe,new OnuParam(onu));
		
	}
	
	/**
	 * Device-only write; the cached PON-protect row changes only on a later device read.
	 */
	@Override
	public void setOnuPonProtectInfo(EqNaming onuNe,
			OnuPonProtectInfo info) {
		Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		
		sbiOnuGlobalMgr.setOnuPonProtectInfo(oltNe,info);
	}
	
	/**
	 * Sends the whole SLA list for the OLT; the cache is left as it was.
	 */
	@Override
	public void setOnuSlaInfo(EqNaming oltNe, List<OnuSlaInfo> infos) {
		sbiOnuGlobalMgr.setOnuSlaInfo(oltNe, infos);
	}

	/**
	 * Sends the whole power-saving list for the OLT; the cache is left as it was.
	 */
	@Override
	public void setOnuPowerSavingInfo(EqNaming oltNe,
			List<OnuPowerSavingInfo> infos) {
		sbiOnuGlobalMgr.setOnuPowerSavingInfo(oltNe, infos);
	}
	
	/**
	 * Follows the same ONU-name-keyed refresh as the other per-ONU reads, for PON-protect data.
	 */
	@Override
	public OnuPonProtectInfo getOnuPonProtectInfo(EqNaming onuNe,
			boolean fromDevice) {
		if(fromDevice){
			Onu onu = (Onu)eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			OnuPonProtectInfo newInfo = sbiOnuGlobalMgr.getOnuPonProtectInfo(oltNe, onuParam);
			this.onuPonProtectInfoDao.deleteEntityByProperty("ne", onuNe);
			this.onuPonProtectInfoDao.saveEntity(newInfo);
		}
		return this.onuPonProtectInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
	}
	
	/**
	 * OLT-wide list, replaced as a whole on refresh, like getOnuPowerSavingInfo.
	 */
	@Override
	public List<OnuSlaInfo> getOnuSlaInfo(EqNaming oltNe, boolean fromDevice) {
		if(fromDevice){
			List<OnuSlaInfo> newInfos = sbiOnuGlobalMgr.getOnuSlaInfo(oltNe);
			this.onuSlaInfoDao.deleteEntityByProperty("ne", oltNe);
			this.onuSlaInfoDao.saveBatch(newInfos);
		}
		return this.onuSlaInfoDao.getEntitiesByOneProperty("ne", oltNe);
	}
	
	/**
	 * ne is used as given, with no ONU lookup. The Onu the device returns is pushed into the
	 * equipment model before it is returned, so callers and the model see the same object.
	 */
	@Override
	public Onu getOnuConstantInfo(EqNaming ne, Onu onu){
		Onu newonu = sbiOnuGlobalMgr.getOnuConstantInfo(ne, onu);
		eqmService.updateOnus(newonu);
		return newonu;
	}
	
	/**
	 * Issues any batch-upgrade action value and returns the manager's result.
	 */
	@Override
	public OnuBatchUpgrade setUpgradeOnu(EqNaming oltNe, int action) {
		return sbiOnuGlobalMgr.onuBatchUpgradeAction(oltNe,action);
	}
	
	/**
	 * Pure pass-through with no caching; onuNo is boxed and is passed on as given, including null.
	 */
	@Override
	public List<OnuMacInfo> getOnuMacInfos(EqNaming oltNe, int ponNo, Integer onuNo,
			int onuPortIndex) {
		return sbiOnuGlobalMgr.getOnuMacInfos(oltNe, ponNo, onuNo,
				onuPortIndex);
	}
}
