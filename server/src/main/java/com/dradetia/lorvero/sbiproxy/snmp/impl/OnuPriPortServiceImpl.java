/*
 * Serves ONU private port settings and POTS parameters by pairing device calls made through
 * ISbiOnuPrivatePortMgr with cached rows in two DAOs. Each method resolves the ONU through
 * EqmService and addresses the device through the NE of its uplink port, using an OnuParam for the
 * ONU. Cache rows are deleted and saved under that uplink NE's naming rather than the ONU's, so
 * each DAO holds at most one row per uplink NE. Any read or write for another ONU on the same NE
 * replaces that row. Setters write the device before touching the cache.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPrivatePortMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuPrivatePortService;

public class OnuPriPortServiceImpl implements IOnuPrivatePortService {
	private ISbiOnuPrivatePortMgr sbiOnuPrivatePortMgr;
	private EqmService eqmService;
	private BaseDao<OnuPriPortInfo> onuPriPortInfoDao;
	protected BaseDao<OnuPriPotsparameterInfo> onuPriPotsparameterInfoDao;

	public void setSbiOnuPrivatePortMgr(
			ISbiOnuPrivatePortMgr sbiOnuPrivatePortMgr) {
		this.sbiOnuPrivatePortMgr = sbiOnuPrivatePortMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setOnuPriPortInfoDao(BaseDao<OnuPriPortInfo> onuPriPortInfoDao) {
		this.onuPriPortInfoDao = onuPriPortInfoDao;
	}

	public void setOnuPriPotsparameterInfoDao(BaseDao<OnuPriPotsparameterInfo> onuPriPotsparameterInfoDao) {
		this.onuPriPotsparameterInfoDao = onuPriPotsparameterInfoDao;
	}

	/**
	 * port and portTye select the port on the device, but the cached row is keyed only by the
	 * uplink naming, so a read for another port overwrites the previous row.
	 */
	public OnuPriPortInfo getOnuPriPortInfo(EqNaming onuNe,int port,String portTye,boolean fromDevice) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);
		if (fromDevice) {
			OnuPriPortInfo info = sbiOnuPrivatePortMgr.getOnuPriPortInfo(oltNe, port, portTye, onuParam);
			onuPriPortInfoDao.deleteEntityByProperty("ne", oltNe);
			onuPriPortInfoDao.saveEntity(info);
			
		}
		return onuPriPortInfoDao.getUniqueEntityByOneProperty("ne", oltNe);
	}

	public void setOnuPriPortMacLimit(EqNaming onuNe, OnuPriPortInfo info) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiOnuPrivatePortMgr.setOnuPriPortMacLimit(oltNe, info);
		// The given info replaces whatever port row was cached for the uplink naming, whichever of
		// the three port setters wrote it.
		onuPriPortInfoDao.deleteEntityByProperty("ne", oltNe);
		onuPriPortInfoDao.saveEntity(info);
	}

	public void setOnuPriPortPkgSuppress(EqNaming onuNe, OnuPriPortInfo info) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiOnuPrivatePortMgr.setOnuPriPortPkgSuppress(oltNe, info);
		onuPriPortInfoDao.deleteEntityByProperty("ne", oltNe);
		onuPriPortInfoDao.saveEntity(info);
	}

	public void setOnuPriPortModeControl(EqNaming onuNe, OnuPriPortInfo info) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbiOnuPrivatePortMgr.setOnuPriPortModeControl(oltNe, info);
		onuPriPortInfoDao.deleteEntityByProperty("ne", oltNe);
		onuPriPortInfoDao.saveEntity(info);
	}
	
	public OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming onuNe,
			int onuPortNo, boolean fromDevice) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        OnuParam onuParam = new OnuParam(onu);
        OnuPriPotsparameterInfo newInfo = null;
        if (fromDevice) {
        	newInfo = sbiOnuPrivatePortMgr.getOnuPriPotsInfo(oltNe, onuParam, onuPortNo);
        	onuPriPotsparameterInfoDao.deleteEntityByProperty("ne", oltNe);
			onuPriPotsparameterInfoDao.saveEntity(newInfo);
			
        } 
        // The device result is not returned directly; it is read back from the cache, so both
        // branches return the stored row.
        newInfo = onuPriPotsparameterInfoDao.getUniqueEntityByOneProperty("ne", oltNe);
        return newInfo;
	}
	
	public void setOnuPriPotsInfo(EqNaming onuNe, OnuPriPotsparameterInfo info) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        sbiOnuPrivatePortMgr.setOnuPriPotsInfo(oltNe, info);
        // The uplink naming is set on the row before saving so that getOnuPriPotsInfo finds it
        // under the key it searches.
        info.setNe(oltNe);
        onuPriPotsparameterInfoDao.deleteEntityByProperty("ne", oltNe);
		onuPriPotsparameterInfoDao.saveEntity(info);
	}

}
