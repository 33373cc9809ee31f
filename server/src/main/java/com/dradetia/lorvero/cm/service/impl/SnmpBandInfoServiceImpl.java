/*
 * Keeps the stored SNMP band settings and trap server list of a network element in step with the
 * device through sbiCmMgr. Reads with fromDevice set pull the device's data, replace the stored
 * rows, then return what is stored. Writes go to the device first and are persisted only
 * afterwards, so an exception from the device call leaves the database unchanged. Every trap
 * server change sends the device the complete list for that element, built from the stored rows
 * plus or minus the change. addEmsToTrapServer registers the address of the SBI server serving the
 * element, swapping a loopback address for a local interface on the element's subnet.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.dao.SnmpBandInfoDao;
import com.dradetia.lorvero.cm.dao.TrapServerInfoDao;
import com.dradetia.lorvero.cm.service.SnmpBandInfoService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.sbiproxy.service.impl.SbiMgrRepository;
import com.dradetia.lorvero.sbiproxy.vo.SbiInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * SnmpBandInfoService 实现类
 *
 */
public class SnmpBandInfoServiceImpl implements SnmpBandInfoService {

	/**
	 * Set through the setters below; every method dereferences them without a null check.
	 */
	private SnmpBandInfoDao snmpBandInfoDao;
	private SbiCmMgr sbiCmMgr;
	private TrapServerInfoDao trapServerInfoDao;
	
	public void setTrapServerInfoDao(TrapServerInfoDao trapServerInfoDao) {
		this.trapServerInfoDao = trapServerInfoDao;
	}

	public void setSnmpBandInfoDao(SnmpBandInfoDao snmpBandInfoDao) {
		this.snmpBandInfoDao = snmpBandInfoDao;
	}

	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}
	
	
	@Override
	public List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming ne, boolean fromDevice) {
		// String literals are interned, so every caller locks the same object and two device
		// refreshes cannot interleave their delete and save steps.
		synchronized ("") {
			if (fromDevice) {
				List<SnmpBandInfo> newSnmpBandInfos = sbiCmMgr.getSnmpBandInfoListByNe(ne);
				List<SnmpBandInfo> oldSnmpBandInfos = snmpBandInfoDao.getSnmpBandInfos(ne);
				// Old rows are removed before the new ones are saved, so the stored list mirrors
				// the device exactly rather than accumulating entries.
				if (CollectionUtils.isNotEmpty(oldSnmpBandInfos))
					snmpBandInfoDao.deleteAllEntities(oldSnmpBandInfos);
				snmpBandInfoDao.saveOrUpdateAllEntities(newSnmpBandInfos);
			}
		}
		// Runs outside the lock and in both modes, so the result always comes from the database.
		return snmpBandInfoDao.getSnmpBandInfos(ne);
	}
	
	

	@Override
	public void setSnmpBandInfo(SnmpBandInfo info) {
		// The device is configured before the row is updated; if the device call throws, the
		// stored copy stays as it was.
		sbiCmMgr.configSnmpBandInfo(info.getDeviceName(), info);
		snmpBandInfoDao.updateEntity(info);
	}

	@Override
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<TrapServerInfo> newTrapServerInfos = sbiCmMgr.getTrapServerInfoListByNe(ne);
			// Stored rows are deleted even when the device returns nothing, so an empty device
			// list empties the stored list.
			trapServerInfoDao.deleteEntityByProperty("deviceName", ne);
			if (CollectionUtils.isNotEmpty(newTrapServerInfos))
				trapServerInfoDao.saveBatch(newTrapServerInfos);
		}
		return trapServerInfoDao.getTrapServerInfos(ne);
	}

	@Override
	public long addTrapServer(TrapServerInfo trapServerInfo) {
		List<TrapServerInfo> allTrapServerInfos = trapServerInfoDao
				.getTrapServerInfos(trapServerInfo.getDeviceName());
		// Rejects an IP already configured for this device before anything is sent or saved.
		for(TrapServerInfo trapServer:allTrapServerInfos)
		{
			if(trapServer.getIpAddress().equals(trapServerInfo.getIpAddress()))
			{
				throw new CmException(5000);
			}
		}		
		// The device receives the complete set of servers, not only the new entry.
		allTrapServerInfos.add(trapServerInfo);
		sbiCmMgr.configTrapServers(trapServerInfo.getDeviceName(),
				allTrapServerInfos.toArray(new TrapServerInfo[0]));
		// Saved only after the device accepted the list; the returned id is the one the entity
		// holds after saving.
		trapServerInfoDao.saveEntity(trapServerInfo);
		return trapServerInfo.getId();
	}

	@Override
	public void deleteTrapServer(EqNaming ne, Long... ids) {
		List<TrapServerInfo> allTrapServerInfos = trapServerInfoDao
				.getTrapServerInfos(ne);
		Iterator<TrapServerInfo> iterator = allTrapServerInfos.iterator();
		// Example: stored ids 1, 2, 3 and ids {2} leave [1, 3] to send to the device; ids that
		// match nothing are ignored.
		while(iterator.hasNext()) {
			TrapServerInfo trapServerInfo = iterator.next();
			if (ArrayUtils.contains(ids, trapServerInfo.getId()))
				iterator.remove();
		}
		sbiCmMgr.configTrapServers(ne,
				allTrapServerInfos.toArray(new TrapServerInfo[0]));
		// Rows are deleted only after the device accepted the reduced list.
		for (long id : ids){
			trapServerInfoDao.deleteEntity(id);
		}
	}

	@Override
	public void addEmsToTrapServer(EqNaming ne) {
		NetworkElement networkElement = EqmUtils.getEqmService()
				.getNetworkElement(ne);
		ManufactureNeLoginParam manufactureNeLoginParam = null;
		manufactureNeLoginParam = networkElement.getLoginParam();
		SnmpProtocalLoginParam loginParam = null;
		if(manufactureNeLoginParam instanceof SnmpProtocalLoginParam)
		{
			loginParam = (SnmpProtocalLoginParam) manufactureNeLoginParam;
		}
		else
		{
			// When the login parameters are not SNMP-specific, a fallback is built from the
			// element's address; only its IP address is used below.
			loginParam = new SnmpProtocalLoginParam(manufactureNeLoginParam.getIpAddress(), "public", "private");
		}
		String ip = this.getSbiIpAddress(ne, loginParam.getIpAddress());
		// Without an associated SBI server there is no address to register, so it fails before any
		// change.
		if (ip == null)
			throw new SbiException(1007);
		boolean hasTrap = false;
		List<TrapServerInfo> trapServers = trapServerInfoDao.getTrapServerInfos(ne);
		for(TrapServerInfo trapServerInfo : trapServers) {
			if (trapServerInfo.getIpAddress().equals(ip)) {
				hasTrap = true;
				break;
			}
		}
        // If the address is already present the list is unchanged, but it is still re-sent to the
        // device and re-saved.
        if(!hasTrap) {
        	TrapServerInfo trapServerInfo = new TrapServerInfo();
        	trapServerInfo.setIpAddress(ip);
        	trapServerInfo.setTrapVersion(SnmpVersion.V2C);
        	trapServerInfo.setTrapCommunity("adsl");
        	trapServerInfo.setDeviceName(ne);
        	trapServerInfo.setServerPort(162);
        	trapServers.add(trapServerInfo);
        }
        sbiCmMgr.configTrapServers(ne, trapServers.toArray(new TrapServerInfo[0]));
		// Persists the new entry and re-saves the existing ones together.
		trapServerInfoDao.saveOrUpdateAllEntities(trapServers);
	}

	private SbiMgrRepository getSbiMgrRepository() {
		return (SbiMgrRepository) BizContext
				.getBean("sbiMgrRepository");
	}

	/**
	 * 获取与该设备关联的SBI服务器的IP地址
	 */
	private String getSbiIpAddress(EqNaming neId, String oltIp) {
		SbiInfo sbiInfo = this.getSbiMgrRepository().getSbiInfoByNeId(neId);
		if (sbiInfo == null)
			return null;
		String sbiIp = sbiInfo.getSbiElement().getSbiIp();
		if ("127.0.0.1".equals(sbiIp)) {
			Map<String, String> ipMask = IpUtils.getLocalIpAndMask();
			if (MapUtils.isEmpty(ipMask))
				return sbiIp;
			for (String ip : ipMask.keySet()) {
				String mask = ipMask.get(ip);
				String subnet1 = IpUtils.getNetAddr(ip, mask);
				String subnet2 = IpUtils.getNetAddr(oltIp, mask);
				if (subnet1.equals(subnet2)) {
					sbiIp = ip;
					break;
				}
			}
		}
		return sbiIp;
	}

	@Override
	public List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming ne) {
		return snmpBandInfoDao.getSnmpBandInfos(ne);
	}

	@Override
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming ne) {
		return trapServerInfoDao.getTrapServerInfos(ne);
	}
}
