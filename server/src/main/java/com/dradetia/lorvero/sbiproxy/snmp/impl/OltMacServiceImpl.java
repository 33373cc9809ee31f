/*
 * Reads and writes an OLT's MAC aging time, learned MAC entries and per-port MAC learning limits,
 * caching each in its own BaseDao by the "ne" property. Getters with fromDevice true replace the
 * cached rows for ne with a fresh device read, then return whatever the cache holds. Setters write
 * to the device first and update the cache afterwards. When the port learning limits are refreshed
 * for OLTs in category 1, ports above a bound derived from the device type are left out of the
 * cache, so later reads never return them.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltMacMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltMacService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * OLT设备MAC管理
 *
 */
public class OltMacServiceImpl implements IOltMacService{

	private ISbiOltMacMgr sbiOltMacMgr;
	private EqmService eqmService;
	
	BaseDao<MacAgingTime> fdbAgingTimeDao_v1600d4;//V1600D4老化时间
	BaseDao<MacLearningInfo> macLearningInfoDao_v1600d4;//MAC地址学习查询
	BaseDao<PortMacLearningLimit> portMacLearningLimitDao_v1600d4;//V1600D4OLT设备配置-MAC端口学习上限
	
	
	public void setSbiOltMacMgr(ISbiOltMacMgr sbiOltMacMgr) {
		this.sbiOltMacMgr = sbiOltMacMgr;
	}
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}
	public void setFdbAgingTimeDao_v1600d4(
			BaseDao<MacAgingTime> fdbAgingTimeDao_v1600d4) {
		this.fdbAgingTimeDao_v1600d4 = fdbAgingTimeDao_v1600d4;
	}
	public void setMacLearningInfoDao_v1600d4(
			BaseDao<MacLearningInfo> macLearningInfoDao_v1600d4) {
		this.macLearningInfoDao_v1600d4 = macLearningInfoDao_v1600d4;
	}
	public void setPortMacLearningLimitDao_v1600d4(
			BaseDao<PortMacLearningLimit> portMacLearningLimitDao_v1600d4) {
		this.portMacLearningLimitDao_v1600d4 = portMacLearningLimitDao_v1600d4;
	}

	/*******************Start V1600D4相关机能查询*****************************/
	/**
	 * V1600D4获取MAC地址老化时间信息
	 */
	@Override
	public MacAgingTime getAgingTime(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			MacAgingTime newInfos = sbiOltMacMgr.getAgingTime(ne);
			// Deleting first keeps a single aging-time row per ne, which is why get(0) below is
			// enough.
			fdbAgingTimeDao_v1600d4.deleteEntityByProperty("ne", ne);
			fdbAgingTimeDao_v1600d4.saveEntity(newInfos);
		}
		List<MacAgingTime> entitiesByOneProperty = fdbAgingTimeDao_v1600d4.getEntitiesByOneProperty("ne", ne);
		if (CollectionUtils.isNotEmpty(entitiesByOneProperty)) {
			return entitiesByOneProperty.get(0);
		}
		// This is returned when nothing is cached for ne, for example when fromDevice is false
		// before any refresh.
		return null;
	}
	/**
	 * V1600D4 MAC地址老化设置
	 */
	@Override
	public void setAgingTime(EqNaming ne, MacAgingTime agingTime) {
		// If the device call throws, the old cached aging time stays in place.
		sbiOltMacMgr.setAgingTime(ne, agingTime);
		fdbAgingTimeDao_v1600d4.deleteEntityByProperty("ne", ne);
		fdbAgingTimeDao_v1600d4.saveEntity(agingTime);
	}
	/**
	 * V1600D4 MAC地址学习查询
	 */
	@Override
	public List<MacLearningInfo> getMacLearningInfos(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<MacLearningInfo> newInfos = sbiOltMacMgr.getMacLearningInfos(ne);
			// Every learned-MAC row for ne is replaced by the device's current list, so stale
			// entries are dropped.
			macLearningInfoDao_v1600d4.deleteEntityByProperty("ne", ne);
			macLearningInfoDao_v1600d4.saveBatch(newInfos);
		}
		return macLearningInfoDao_v1600d4.getEntitiesByOneProperty("ne", ne);
	}
	/**
	 * V1600D4 端口学习上限表获取
	 */
	@Override
	public List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming ne,	boolean fromDevice) {
		if (fromDevice) {
			List<PortMacLearningLimit> newInfos = sbiOltMacMgr.getPortMacLearningLimit(ne);
			portMacLearningLimitDao_v1600d4.deleteEntityByProperty("ne", ne);
			// The device type comes from the network element stored for ne and decides below
			// whether ports are filtered.
			DeviceType oltType = EqmUtils.getEqmService().getNetworkElement(ne).getDeviceType();
			//判断OLT类型分类，分类1只保存上联口以内的端口
			int type = ObjectUtil.getOltByType(oltType);
			// Only category 1 is filtered. Every other category saves every row the device
			// returned.
			if (type == 1) {
				// The bound is one above the link port count and is compared with <=. If
				// getLinkPortNumber gives 4, upLinkPort is 5, so ports 1 to 5 are kept and port 6
				// is dropped.
				int upLinkPort = ObjectUtil.getLinkPortNumber(oltType) + 1;
				List<PortMacLearningLimit>newGponInfo = new ArrayList<PortMacLearningLimit>();
				for (PortMacLearningLimit macInfo : newInfos) {
					int portNo = macInfo.getPortId();
					if (portNo <= upLinkPort)
						newGponInfo.add(macInfo);
				}
				portMacLearningLimitDao_v1600d4.saveBatch(newGponInfo);
			} else {
				portMacLearningLimitDao_v1600d4.saveBatch(newInfos);
			}
		}
		
		// Ports filtered out above are not in the cache, so they do not appear in the result.
		return portMacLearningLimitDao_v1600d4.getEntitiesByOneProperty("ne", ne);
	}
	/**
	 * V1600D4 端口学习上限表设置
	 */
	@Override
	public void setPortMacLearningLimit(EqNaming ne,
			List<PortMacLearningLimit> infos) {
		sbiOltMacMgr.setPortMacLearningLimit(ne, infos);
		// The cached rows are updated in place rather than deleted and saved again, unlike
		// setAgingTime, so the set of cached ports stays as the last refresh left it.
		portMacLearningLimitDao_v1600d4.updateBatch(infos);
	}
	
	/*******************End V1600D4相关机能查询*****************************/
	

	
}
