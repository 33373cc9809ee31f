/*
 * Reads and writes the IGMP settings of an OLT and keeps a local copy of each settings table, one
 * BaseDao per table, with rows tied to a network element by their "ne" property. Getters that take
 * fromDevice true first read the table from the device through sbiOltIgmpMgr, replace every cached
 * row for that ne, and then answer from the cache. With fromDevice false they answer from the
 * cache alone. Setters send the change to the device first and only then mirror it into the cache,
 * so an exception from the device call leaves the cache as it was. The group list and the IPv6/MLD
 * global settings go straight to the device and are never cached.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltIgmpMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltIgmpService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * OLT设备IGMP
 */
public class OltIgmpServiceImpl implements IOltIgmpService{

	private ISbiOltIgmpMgr sbiOltIgmpMgr;
	private EqmService eqmService;
	
	/**
	 * Each DAO below caches one device table. Every refresh and every lookup selects rows by the
	 * "ne" property.
	 */
	BaseDao<IgmpConfig> igmpConfigDao;//IGMP主配置表
	BaseDao<IgmpStaticGroupInfo> igmpGroupVlanIpInfoDao;//IGMP静态群组表
	
	BaseDao<IgmpMrouterPortInfo> igmpMrouterPortInfoDao;//ＩＧＭＰ动态端口配置表
	BaseDao<IgmpPortInfo> igmpPortInfoDao;//每端口IGMP配置表
	BaseDao<IgmpUserVlanInfo> igmpUserVlanInfoDao;//ＩＧＭＰ用户vlan配置表
	BaseDao<IgmpMVlanInfo> igmpMVlanInfoDao;//ＩＧＭＰ多播配置表
	
	
	
	public void setSbiOltIgmpMgr(ISbiOltIgmpMgr sbiOltIgmpMgr) {
		this.sbiOltIgmpMgr = sbiOltIgmpMgr;
	}
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}
	public void setIgmpConfigDao(BaseDao<IgmpConfig> igmpConfigDao) {
		this.igmpConfigDao = igmpConfigDao;
	}
	public void setIgmpGroupVlanIpInfoDao(
			BaseDao<IgmpStaticGroupInfo> igmpGroupVlanIpInfoDao) {
		this.igmpGroupVlanIpInfoDao = igmpGroupVlanIpInfoDao;
	}
	public void setIgmpMrouterPortInfoDao(
			BaseDao<IgmpMrouterPortInfo> igmpMrouterPortInfoDao) {
		this.igmpMrouterPortInfoDao = igmpMrouterPortInfoDao;
	}
	public void setIgmpPortInfoDao(BaseDao<IgmpPortInfo> igmpPortInfoDao) {
		this.igmpPortInfoDao = igmpPortInfoDao;
	}
	public void setIgmpUserVlanInfoDao(
			BaseDao<IgmpUserVlanInfo> igmpUserVlanInfoDao) {
		this.igmpUserVlanInfoDao = igmpUserVlanInfoDao;
	}
	public void setIgmpMVlanInfoDao(BaseDao<IgmpMVlanInfo> igmpMVlanInfoDao) {
		this.igmpMVlanInfoDao = igmpMVlanInfoDao;
	}
	/*******************Start IGMP相关机能查询*****************************/
	
	/**
	 * 获取OLT设备IGMP分组列表（直接从设备获取）
	 */
	@Override
	public List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming oltNe, boolean fromDevice) {
		// Each call asks the device directly, whatever fromDevice holds, and nothing is stored.
		return sbiOltIgmpMgr.getIgmpGroupInfoList(oltNe);
	}
	/**
	 * V1600D4 通过IGMP主配置界面获取IGMP配置信息
	 */
	@Override
	public IgmpConfig getIgmpConfig(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			IgmpConfig newInfos = sbiOltIgmpMgr.getIgmpConfig(ne);
			// Deleting before saving keeps at most one row per ne, and the get(0) below relies on
			// that.
			igmpConfigDao.deleteEntityByProperty("ne", ne);
			igmpConfigDao.saveEntity(newInfos);
		}
		// The result is read back from the cache even right after a refresh, so callers always get
		// the object the DAO holds.
		List<IgmpConfig>entitiesByOneProperty = igmpConfigDao.getEntitiesByOneProperty("ne", ne);
		// 由于ne在此表格中的唯一性 直接取出第一个
		if (CollectionUtils.isNotEmpty(entitiesByOneProperty)) {
			return entitiesByOneProperty.get(0);
		}
		
		// This is reached when no row is cached for ne, for example when fromDevice is false
		// before any refresh.
		return null;
	}
	
	@Override
	public void setIgmpConfig(EqNaming ne, IgmpConfig info) {
		// The device is written first. If this throws, the cached row is neither deleted nor
		// replaced.
		sbiOltIgmpMgr.setIgmpConfig(ne, info);
		// 删除原有
		igmpConfigDao.deleteEntityByProperty("ne", ne);
		// 添加新的
		igmpConfigDao.saveEntity(info);
	}
	
	@Override
	public List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<IgmpMrouterPortInfo> newInfos = sbiOltIgmpMgr.getIgmpMrouterPortInfo(ne);
			// All cached rows for ne are dropped before the batch is saved, so ports the device no
			// longer reports disappear from the cache.
			igmpMrouterPortInfoDao.deleteEntityByProperty("ne", ne);
			igmpMrouterPortInfoDao.saveBatch(newInfos);
		}
		return igmpMrouterPortInfoDao.getEntitiesByOneProperty("ne", ne);
	}
	
	@Override
	public void setIgmpMrouterPortInfo(EqNaming ne,
			List<IgmpMrouterPortInfo> infos) {
		sbiOltIgmpMgr.setIgmpMrouterPortInfo(ne, infos);
		
		// The cache is not replaced as a whole. Each entry carries its own intent: ADD saves the
		// row, and any other action deletes it. For example, a list holding an ADD entry and a
		// DELETE entry saves the first and removes the second.
		for (IgmpMrouterPortInfo info : infos) {
			if (info.getMrouterAction() == Action.ADD) {
				igmpMrouterPortInfoDao.saveEntity(info);
			} else {
				igmpMrouterPortInfoDao.deleteEntity(info);
			}
		}
	}
	
	@Override
	public List<IgmpPortInfo> getIgmpPortInfo(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {
			List<IgmpPortInfo> newInfos = sbiOltIgmpMgr.getIgmpPortInfo(ne);
			igmpPortInfoDao.deleteEntityByProperty("ne", ne);
			igmpPortInfoDao.saveBatch(newInfos);
		}
		return igmpPortInfoDao.getEntitiesByOneProperty("ne", ne);
	}
	

	@Override
	public void setIgmpPortInfo(EqNaming ne, List<IgmpPortInfo> infos) {
		sbiOltIgmpMgr.setIgmpPortInfo(ne, infos);
		// saveOrUpdate inserts new port rows and updates existing ones. Rows for ports missing
		// from infos stay cached.
		for (IgmpPortInfo info : infos) {
			igmpPortInfoDao.saveOrUpdate(info);
		}
	}
	@Override
	public List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming ne,
			boolean fromDevice) {
		if (fromDevice) {
			List<IgmpUserVlanInfo> newInfos = sbiOltIgmpMgr.getIgmpUserVlanInfo(ne);
			igmpUserVlanInfoDao.deleteEntityByProperty("ne", ne);
			igmpUserVlanInfoDao.saveBatch(newInfos);
		}
		return igmpUserVlanInfoDao.getEntitiesByOneProperty("ne", ne);
	}
	
	@Override
	public void setIgmpUserVlanInfo(EqNaming ne,
			List<IgmpUserVlanInfo> infos) {

		sbiOltIgmpMgr.setIgmpUserVlanInfo(ne, infos);
		for (IgmpUserVlanInfo info : infos) {
			// This follows the same per-entry rule as the mrouter ports, but is driven by
			// getUserAction.
			if (info.getUserAction() == Action.ADD) {
				igmpUserVlanInfoDao.saveEntity(info);
			} else {
				igmpUserVlanInfoDao.deleteEntity(info);
			}
		}
		
	}
	@Override
	public List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming ne,
			boolean fromDevice) {
		if (fromDevice) {
			List<IgmpStaticGroupInfo> newInfos = sbiOltIgmpMgr.getIgmpStaticGroupInfo(ne);
			// The igmpGroupVlanIpInfoDao holds the static group table, and it is refreshed the
			// same way as the other lists.
			igmpGroupVlanIpInfoDao.deleteEntityByProperty("ne", ne);
			igmpGroupVlanIpInfoDao.saveBatch(newInfos);
		}
		return igmpGroupVlanIpInfoDao.getEntitiesByOneProperty("ne", ne);
	}
	


	@Override
	public void setIgmpStaticGroupInfo(EqNaming ne,
			List<IgmpStaticGroupInfo> infos) {
		sbiOltIgmpMgr.setIgmpStaticGroupInfo(ne, infos);
		for (IgmpStaticGroupInfo info : infos) {
			// ADD saves the static group, and every other action removes it from the cache.
			if (info.getStaticGroupAction() == Action.ADD) {
				igmpGroupVlanIpInfoDao.saveEntity(info);
			} else {
				igmpGroupVlanIpInfoDao.deleteEntity(info);
			}
		}
	}
	
	@Override
	public List<IgmpMVlanInfo> getIgmpMVlanInfo(EqNaming oltNe, boolean fromDevice) {
		if (fromDevice) {
			List<IgmpMVlanInfo> mvlanList = sbiOltIgmpMgr.getIgmpMVlanInfo(oltNe);
			// The multicast VLAN table is fully replaced for this ne before the device list is
			// saved.
			igmpMVlanInfoDao.deleteEntityByProperty("ne", oltNe);
			igmpMVlanInfoDao.saveBatch(mvlanList);
		}

		return igmpMVlanInfoDao.getEntitiesByOneProperty("ne", oltNe);
	}
	@Override
	public void setIgmpMVlanInfo(EqNaming oltNe,
			List<IgmpMVlanInfo> mvlanList) {
		sbiOltIgmpMgr.setIgmpMVlanInfo(oltNe, mvlanList);
		// Listed VLANs are saved or updated. Cached VLANs absent from mvlanList are kept.
		igmpMVlanInfoDao.saveOrUpdateAllEntities(mvlanList);
	}
	
	/*******************Ending IGMP相关机能查询*****************************/
	@Override
	public void setMainGlobalConfigInfo(EqNaming oltNe,
			IPV6GlobalConfigInfos globalInfo) {
		// This passes straight through to the device, and no cached copy is updated.
		sbiOltIgmpMgr.setMainGlobalConfigInfo(oltNe, globalInfo);
	}


	@Override
	public IPV6GlobalConfigInfos getMLDGlobalConfigInfo(EqNaming oltNe, IPV6GlobalConfigInfos globalInfo) {
		// The device result is returned as is, without touching any DAO.
		return sbiOltIgmpMgr.getMLDGlobalConfigInfo(oltNe, globalInfo);
	}
	
}
