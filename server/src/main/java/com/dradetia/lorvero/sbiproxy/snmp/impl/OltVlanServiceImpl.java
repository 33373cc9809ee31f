/*
 * Keeps an OLT's VLAN-related settings in step between the device, reached through sbiOltVlanMgr,
 * and database copies held by one DAO per record type. Each set method sends the change to the
 * device first, then mirrors it in the database. A get method with fromDevice true reads the
 * device, deletes every stored row for that ne, saves the fresh batch and then returns the
 * database rows; with false it only reads the database. QinQ enabling, loopback and SLAAC calls
 * pass straight to the device and touch no table. Every collaborator arrives through a setter and
 * must be injected before the method that uses it runs.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpProxyConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Ipv6VlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LookBackInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SLAACInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltVlanMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltVlanService;

import java.util.ArrayList;
import java.util.List;

/**
 * OLT VLAN服务
 */
public class OltVlanServiceImpl implements IOltVlanService {

	/**
	 * Device-side manager; every read or write of live OLT configuration goes through it.
	 */
	private ISbiOltVlanMgr sbiOltVlanMgr;
	
	private EqmService eqmService;
	

	/**
	 * Database copies, each stored and looked up by its "ne" property so one OLT's rows can be
	 * replaced as a unit.
	 */
	BaseDao<OnuPriGlobalInfo> onupriBaseDao;
	BaseDao<VlanConfig> vlanConfigDao;
	BaseDao<VlanIpConfig> vlanIpConfigDao;
	BaseDao<VlanQinQ> vlanQinQDao;
	BaseDao<VlanConfigInfo> vlanConfigInfoDao;
	BaseDao<ArpProxyConfigInfo> arpProxyInfoDao;
	BaseDao<SniPortInfo> sniPortInfoDao;
	BaseDao<Ipv6VlanInfo> ipv6VlanDao;
	
	
	public void setIpv6VlanDao(BaseDao<Ipv6VlanInfo> ipv6VlanDao) {
		this.ipv6VlanDao = ipv6VlanDao;
	}

	public void setArpProxyInfoDao(BaseDao<ArpProxyConfigInfo> arpProxyInfoDao) {
		this.arpProxyInfoDao = arpProxyInfoDao;
	}

	public void setSniPortInfoDao(BaseDao<SniPortInfo> sniPortInfoDao) {
		this.sniPortInfoDao = sniPortInfoDao;
	}

	public void setSbiOltVlanMgr(ISbiOltVlanMgr sbiOltVlanMgr) {
		this.sbiOltVlanMgr = sbiOltVlanMgr;
	}

	public void setVlanConfigInfoDao(BaseDao<VlanConfigInfo> vlanConfigInfoDao) {
		this.vlanConfigInfoDao = vlanConfigInfoDao;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setOnupriBaseDao(BaseDao<OnuPriGlobalInfo> onupriBaseDao) {
		this.onupriBaseDao = onupriBaseDao;
	}

	public void setVlanConfigDao(BaseDao<VlanConfig> vlanConfigDao) {
		this.vlanConfigDao = vlanConfigDao;
	}

	public void setVlanIpConfigDao(BaseDao<VlanIpConfig> vlanIpConfigDao) {
		this.vlanIpConfigDao = vlanIpConfigDao;
	}

	public void setVlanQinQDao(BaseDao<VlanQinQ> vlanQinQDao) {
		this.vlanQinQDao = vlanQinQDao;
	}

	@Override
	public void setVlanConfig(EqNaming ne, List<VlanConfig> vlanConfig) {
		// 先调用接口将新修改的数据下发到设备中
		sbiOltVlanMgr.setVlanConfig(ne, vlanConfig);
	}

	@Override
	public List<VlanConfig> getVlanConfig(EqNaming ne, boolean fromDevice) {
		// Refresh order matters: rows are deleted only after the device read has returned, so a
		// failing read leaves the old rows in place.
		if (fromDevice) {// 通过SNMP操作从设备中获取信息
			//通过SNMP获取最新数据
			List<VlanConfig> newInfos = sbiOltVlanMgr.getVlanConfig(ne);
			//将service_name为空字符串的记录过滤
			List<VlanConfig> listVc = new ArrayList<VlanConfig>();
			for(VlanConfig vc : newInfos){
				// A record is skipped whenever its service name is empty, because then the
				// bracketed test is also true; for example, a record with name "" and end VID 10
				// is still dropped.
				if(vc.getServiceName().isEmpty()&&(vc.getServiceName().equals("")||vc.getEndVid()== 0)){
					continue;
				}
				listVc.add(vc);
			}
			//更新数据库中现有的配置信息
			vlanConfigDao.deleteEntityByProperty("ne", ne);
			vlanConfigDao.saveBatch(listVc);
		}
		return vlanConfigDao.getEntitiesByOneProperty("ne", ne);
	}
	
	@Override
	public void setVlanIpConfig(EqNaming ne, List<VlanIpConfig> vlanIpConfig) {
		//下发数据到设备
		sbiOltVlanMgr.setVlanIpConfig(ne, vlanIpConfig);
		
		//修改数据库中的配置信息
		for (VlanIpConfig info : vlanIpConfig) {
			if (info.getVlanIPAction() == Action.DELETE) {
				vlanIpConfigDao.deleteEntity(info);
			} else {
				// A record without an id has never been stored, so it is inserted; one with an id
				// updates its existing row.
				if (info.getId() == null) {
					vlanIpConfigDao.saveEntity(info);
				} else {
					vlanIpConfigDao.updateEntity(info);
				}
			}

		}
	}

	@Override
	public List<VlanIpConfig> getVlanIpConfig(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {// 通过SNMP操作从设备中获取信息		
			// 通过SNMP获取最新数据
			 List<VlanIpConfig> newInfos = sbiOltVlanMgr.getVlanIpConfig(ne);	
			// 更新数据库中现有的配置信息
			vlanIpConfigDao.deleteEntityByProperty("ne", ne);
			vlanIpConfigDao.saveBatch(newInfos);		
	}
		return  vlanIpConfigDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public void vlanQinqEn(EqNaming ne, Enable enable) {
		sbiOltVlanMgr.vlanQinqEn(ne, enable);

	}

	@Override
	public void setVlanQinQ(EqNaming ne, List<VlanQinQ> vlanQinQ) {
		//下发配置到设备
		sbiOltVlanMgr.setVlanQinQ(ne, vlanQinQ);
		
		//保存更新
		for (VlanQinQ info : vlanQinQ) {
			if (info.getQinqAction() == Action.DELETE) {
				vlanQinQDao.deleteEntity(info);
			} else {
					// Every non-delete record goes through saveEntity, whether it is new or
					// changed.
					vlanQinQDao.saveEntity(info);
			}

		}
	}

	@Override
	public List<VlanQinQ> getVlanQinQ(EqNaming ne, boolean fromDevice) {
		if (fromDevice) {// 通过SNMP操作从设备中获取信息			
			// 通过SNMP获取最新数据
			List<VlanQinQ> newInfos = sbiOltVlanMgr.getVlanQinQ(ne);		
			// 更新数据库中现有的配置信息
			vlanQinQDao.deleteEntityByProperty("ne", ne);
			vlanQinQDao.saveBatch(newInfos);		
		}
			return vlanQinQDao.getEntitiesByOneProperty("ne", ne);	
				
	}

	@Override
	public void setVlan(String[] vlans, String[] portValue, int action, EqNaming oltNe) {
		sbiOltVlanMgr.setVlan(vlans, portValue, action, oltNe);
		// 根据新建、修改或者删除的vlan将数据库中的VLAN配置更新
		if (action == 6) {// 删除对应的VLAN配置
			int vlanId = Integer.parseInt(vlans[0]);
			List<VlanConfigInfo> toDelete = new ArrayList<VlanConfigInfo>();
			for (VlanConfigInfo info : vlanConfigInfoDao.getEntitiesByOneProperty("ne", oltNe)) {
				if (info.getVlanId() == vlanId) {
					toDelete.add(info);
				}
			}
			vlanConfigInfoDao.deleteAllEntities(toDelete);
		} else {
			// For add or modify, vlans holds id, name and row id, and portValue holds tagged and
			// untagged ports. For example, {"100", "", "0"} stores a new row named "vlan100".
			VlanConfigInfo entity = new VlanConfigInfo();
			entity.setNe(oltNe);
			entity.setVlanId(Integer.parseInt(vlans[0]));
			
			//VLAN名称为空时使用自定义名字
			entity.setVlanName(vlans[1].isEmpty()?"vlan"+vlans[0]:vlans[1]);
			
			entity.setVlanTagPort(portValue[0]);
			entity.setVlanUnTagPort(portValue[1]);
			// A non-zero vlans[2] is the stored row id, so saveOrUpdate modifies that row. The
			// name is reset to vlans[1] unchanged, so on modify an empty name stays empty instead
			// of taking the default.
			if (!vlans[2].equals("0")) {// 说明是vlan修改操作
				entity.setId(Long.parseLong(vlans[2]));
				entity.setVlanName(vlans[1]);
			}
			vlanConfigInfoDao.saveOrUpdate(entity);// 保存或者修改实体
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<VlanConfigInfo> getVlan(EqNaming oltNe, boolean fromDevice) {
		if (fromDevice) {// 通过SNMP操作从设备中获取信息
			// 通过SNMP获取最新数据
			List<VlanConfigInfo> newInfos = sbiOltVlanMgr.getVlan(oltNe);
			// 更新数据库中现有的配置信息
			vlanConfigInfoDao.deleteEntityByProperty("ne", oltNe);
			vlanConfigInfoDao.saveBatch(newInfos);
		}
		// The result is read with the Like lookup, not the exact one the other getters use.
		return vlanConfigInfoDao.getEntitiesByOnePropertyLike("ne", oltNe);
	}

	@Override
	public List<ArpProxyConfigInfo> getArpProxyConfigInfo(EqNaming oltNe, boolean fromDevice) {
		if (fromDevice) {// 通过SNMP操作从设备中获取信息
			// 通过SNMP获取最新数据
			List<ArpProxyConfigInfo> newInfos = sbiOltVlanMgr.getArpProxyConfigInfo(oltNe);
			// 更新数据库中现有的配置信息
			arpProxyInfoDao.deleteEntityByProperty("ne", oltNe);
			arpProxyInfoDao.saveBatch(newInfos);
		}
		return arpProxyInfoDao.getEntitiesByOnePropertyLike("ne", oltNe);
	}

	@Override
	public void setArpProxyConfigInfo(EqNaming oltNe, List<ArpProxyConfigInfo> infos) {
		sbiOltVlanMgr.setArpProxyConfigInfo(oltNe, infos);
		// Only existing rows are updated here; the list is not checked for additions or deletions.
		arpProxyInfoDao.updateBatch(infos);
	}

	@Override
	public LookBackInfo setLookBackInfo(EqNaming oltNe, LookBackInfo info) {
		return sbiOltVlanMgr.setLookBackInfo(oltNe, info);
	}

	@Override
	public List<LookBackInfo> getLookBackInfo(EqNaming oltNe, boolean fromDevice) {
		// fromDevice is not consulted: the result always comes straight from the device, and
		// nothing is stored.
		return sbiOltVlanMgr.getLookBackInfo(oltNe);
	}

	@Override
	public void setIPV6_SLAACInfos(EqNaming oltNe, List<SLAACInfo> applyInfos) {
		sbiOltVlanMgr.setIPV6_SLAACInfos(oltNe, applyInfos);
		
	}

	@Override
	public List<SLAACInfo> getIPV6_SLAACInfos(EqNaming oltNe, SLAACInfo info) {
		return sbiOltVlanMgr.getIPV6_SLAACInfos(oltNe, info);
	}

	@Override
	public List<Ipv6VlanInfo> getIpv6VlanInfo(EqNaming oltNe,
			boolean fromDevice) {
		if (fromDevice) {// 通过SNMP操作从设备中获取信息			
			// 通过SNMP获取最新数据
			List<Ipv6VlanInfo> newInfos = sbiOltVlanMgr.getIpv6VlanInfo(oltNe);		
			// 更新数据库中现有的配置信息
			ipv6VlanDao.deleteEntityByProperty("ne", oltNe);
			ipv6VlanDao.saveBatch(newInfos);		
		}
			return ipv6VlanDao.getEntitiesByOneProperty("ne", oltNe);	
	}

	@Override
	public void setIpv6VlanInfo(EqNaming oltNe, List<Ipv6VlanInfo> list) {
		sbiOltVlanMgr.setIpv6VlanInfo(oltNe, list);
		// The device call above runs even for a null or empty list; only the database step is
		// skipped.
		if (list != null && list.size() > 0) {
			// 按第一条记录的动作对整批数据进行保存或删除
			int action = list.get(0).getIpv6AddrAction().getValue();
			// The whole batch follows the first record's action. For example, if the first record
			// carries 1 every record is saved, 2 deletes every record, and any other value leaves
			// the database unchanged.
			if (action == 1) {
				ipv6VlanDao.saveBatch(list);
			} else if (action == 2) {
				ipv6VlanDao.deleteAllEntities(list);
			}
		}
	}
	

}
