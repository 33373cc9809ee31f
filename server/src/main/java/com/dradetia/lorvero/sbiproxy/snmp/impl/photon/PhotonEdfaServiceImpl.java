/*
 * Passes EDFA detail, SNMP agent, agent table, power-supply and global agent reads and writes for
 * one network element straight to an injected manager and returns its results unchanged. Device
 * result lists are handled differently: they are either read from a store keyed by the element, or
 * fetched from the device and written over that store. Both collaborators arrive through setters
 * and are used without null checks, so they must be injected before any call.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl.photon;

import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentTableInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.photon.edfa.ISbiPhotonEdfaMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.photon.IPhotonEdfaService;

import java.util.List;

public class PhotonEdfaServiceImpl implements IPhotonEdfaService {
	/**
	 * Manager that talks to the device; every method goes through it except the stored read of
	 * device results.
	 */
	private ISbiPhotonEdfaMgr sbiOtherDeviceMgr;
	protected BaseDao<CommDeviceInfos> commDeviceDao;

	public void setCommDeviceDao(BaseDao<CommDeviceInfos> commDeviceDao) {
		this.commDeviceDao = commDeviceDao;
	}

	public void setSbiOtherDeviceMgr(ISbiPhotonEdfaMgr sbiOtherDeviceMgr) {
		this.sbiOtherDeviceMgr = sbiOtherDeviceMgr;
	}

	@Override
	public EdfaDetailedInfo getEdfaDetaileInfo(EqNaming oltNe, boolean fromdev) {
		return sbiOtherDeviceMgr.getEdfaDetaileInfo(oltNe);
	}

	@Override
	public void setSnmpAgentInfo(EqNaming oltNe, SnmpAgentInfo info) {
		sbiOtherDeviceMgr.setSnmpAgentInfo(oltNe, info);
	}

	@Override
	public SnmpAgentInfo getSnmpAgentInfo(EqNaming oltNe, boolean fromdev) {
		return sbiOtherDeviceMgr.getSnmpAgentInfo(oltNe);
	}

	@Override
	public List<SnmpAgentTableInfo> getSnmpAgentTableInfo(EqNaming oltNe,
			boolean fromdev) {
		return sbiOtherDeviceMgr.getSnmpAgentTableInfo(oltNe);
	}

	@Override
	public void setSnmpAgentTableInfos(EqNaming oltNe,
			List<SnmpAgentTableInfo> infos) {
		sbiOtherDeviceMgr.setSnmpAgentTableInfos(oltNe, infos);
	}

	@Override
	public List<PowerSupplyInfo> getPowerSupplyInfos(EqNaming oltNe,
			boolean fromDevice) {
		return sbiOtherDeviceMgr.getPowerSupplyInfos(oltNe, fromDevice);
	}

	@Override
	public globalAgentInfo getGlobalAgentInfo(EqNaming oltNe,
			globalAgentInfo info) {
		return sbiOtherDeviceMgr.getGlobalAgentInfo(oltNe, info);
	}

	@Override
	public void setGlobalAgentInfos(EqNaming oltNe, globalAgentInfo info) {
		sbiOtherDeviceMgr.setGlobalAgentInfos(oltNe, info);
	}

	@Override
	public List<CommDeviceInfos> getPhoTonDeviceResults(
			EqNaming oltNe, boolean isDb) {
		// True reads the element's stored rows without touching the device.
		if (isDb) {
			return commDeviceDao.getEntitiesByOrCondition("ne", oltNe);
		} else {
			List<CommDeviceInfos> infos = sbiOtherDeviceMgr
					.getPhoTonDeviceResults(oltNe);
			// The delete runs after the fetch, so a failing device read leaves the old rows in
			// place. Deleting before saving keeps rows from an earlier read from mixing with the
			// new list, which is returned as fetched.
			commDeviceDao.deleteEntityByProperty("ne", oltNe);
			commDeviceDao.saveBatch(infos);
			return infos;
		}
	}

}
