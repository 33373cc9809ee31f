/*
 * Reads and writes an OLT's ARP table through the SBI manager, keeping a stored copy per NE.
 * getArpInfo can refresh that copy from the device before answering from the store, while
 * setArpInfo writes only to the device.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltArpMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltArpService;

import java.util.List;

public class OltArpServiceImpl implements IOltArpService {

	private ISbiOltArpMgr sbiOltArpMgr; // SBI适配器接口
    private EqmService eqmService; // 管理设备模块服务接口
    
	BaseDao<ArpInfo> arpInfoDao;

	
	public void setSbiOltArpMgr(ISbiOltArpMgr sbiOltArpMgr) {
		this.sbiOltArpMgr = sbiOltArpMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setArpInfoDao(BaseDao<ArpInfo> arpInfoDao) {
		this.arpInfoDao = arpInfoDao;
	}

	/**
	 * 取得ARP信息（设备配置管理）
	 * @param oltNe 网元
	 * @param fromDevice 从网元设备直接获取
	 * @return 网元的ARP信息表
	 */
	@Override
	public List<ArpInfo> getArpInfo(EqNaming oltNe,boolean fromDevice) {
		// With fromDevice true, the NE's stored ARP rows are deleted and replaced by the device's
		// list so stale entries do not remain. Either way the answer comes from the store.
		if(fromDevice){
			List<ArpInfo> newInfos = sbiOltArpMgr.getArpInfo(oltNe);
			arpInfoDao.deleteEntityByProperty("ne", oltNe);
			arpInfoDao.saveBatch(newInfos);
		}
		return arpInfoDao.getEntitiesByOneProperty("ne", oltNe);
	}

	/**
	 * 设置ARP信息（设备配置管理）
	 * @param oltNe 网元
	 * @param arpInfo 设置的ARP信息
	 */
	@Override
	public void setArpInfo(EqNaming oltNe, List<ArpInfo> arpInfo) {
		// The stored copy is not updated here; it changes only on the next getArpInfo with
		// fromDevice true.
		sbiOltArpMgr.setArpInfo(oltNe, arpInfo);
	}
}
