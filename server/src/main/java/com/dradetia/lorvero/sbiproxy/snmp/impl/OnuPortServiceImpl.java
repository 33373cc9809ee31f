/*
 * Manages ONU Ethernet port settings by turning an ONU naming into its upstream OLT naming through
 * eqmService, then passing reads and writes to the southbound port manager, which works against
 * the OLT. Results are mirrored in per-entity DAO tables. Most readers take a refresh flag: when
 * it is true, they fetch from the device, delete the cached rows under a key and save the fresh
 * ones. They then return whatever the DAO holds under that key. Most setters write to the device
 * first and then touch the cache. VLAN translate and trunk entries are packed into one text field
 * on OnuPortVlanInfo, which getOnuPortVlanModelList parses back into entries.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortClassifyAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortAdminCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfoDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPortMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuPortService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：ONU端口
 */
@SuppressWarnings("unchecked")
public class OnuPortServiceImpl implements IOnuPortService {

	/**
	 * Southbound manager that every device call goes through; setSbionuPortMgr and setOnuPortMgr
	 * both assign this same field.
	 */
	private ISbiOnuPortMgr sbionuPortMgr;
	BaseDao<OnuPortInfo> onuPortInfoDao;
	BaseDao<OnuPortInfoDisplay> onuPortInfoDisplayDao;
	
	BaseDao<OnuPortClassifyInfo> onuPortClassifyInfoDao;
	BaseDao<OnuPortVlanInfo> onuPortVlanInfoDao;
	BaseDao<OnuPortVlanTranslate> onuPortVlanTranslateDao;
	BaseDao<OnuPortVlanTrunk> onuPortVlanTrunkDao;
	
	/**
	 * Holds the same entity type as onuPortIgmpVlanInfoDao; the IGMP VLAN read below caches its
	 * rows through onuPortIgmpVlanInfoDao.
	 */
	BaseDao<OnuPortIgmpVlanInfo> onuPortIgmpCfgInfoDao;

	BaseDao<OnuPortIgmpVlanInfo> onuPortIgmpVlanInfoDao;
	BaseDao<OnuPortIgmpVlanTransInfo> onuPortIgmpVlanTransInfoDao;
	

	BaseDao<OnuPortStatCfgInfo> onuPortStatCfgInfoDao;

	BaseDao<OnuPortStatDisplay> onuPortStatDisplayDao;
	
	BaseDao<OnuPortAdminCfg> onuPortAdminCfgDao;
	
	/**
	 * Cache for the per-port IGMP maximum, keyed by property "ne" holding the ONU port naming
	 * built in getOnuPortIgmpMax.
	 */
	BaseDao<OnuPortIgmpMaxVal> onuPortIgmpMaxDao;
	
	public void setOnuPortIgmpMaxDao(
			BaseDao<OnuPortIgmpMaxVal> onuPortIgmpMaxDao) {
		this.onuPortIgmpMaxDao = onuPortIgmpMaxDao;
	}

	
	

	public void setSbionuPortMgr(ISbiOnuPortMgr sbionuPortMgr) {
		this.sbionuPortMgr = sbionuPortMgr;
	}




	public void setOnuPortAdminCfgDao(
			BaseDao<OnuPortAdminCfg> onuPortAdminCfgDao) {
		this.onuPortAdminCfgDao = onuPortAdminCfgDao;
	}


	/**
	 * Resolves an ONU naming to its Onu object, whose uplink port gives the OLT naming and whose
	 * data feeds OnuParam.
	 */
	private EqmService eqmService;

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setOnuPortMgr(ISbiOnuPortMgr sbionuPortMgr) {
		this.sbionuPortMgr = sbionuPortMgr;
	}

	public void setOnuPortInfoDao(BaseDao<OnuPortInfo> onuPortInfoDao) {
		this.onuPortInfoDao = onuPortInfoDao;
	}

	public void setOnuPortInfoDisplayDao(
			BaseDao<OnuPortInfoDisplay> onuPortInfoDisplayDao) {
		this.onuPortInfoDisplayDao = onuPortInfoDisplayDao;
	}

	public void setOnuPortClassifyInfoDao(
			BaseDao<OnuPortClassifyInfo> onuPortClassifyInfoDao) {
		this.onuPortClassifyInfoDao = onuPortClassifyInfoDao;
	}

	public void setOnuPortVlanInfoDao(
			BaseDao<OnuPortVlanInfo> onuPortVlanInfoDao) {
		this.onuPortVlanInfoDao = onuPortVlanInfoDao;
	}

	public void setOnuPortVlanTranslateDao(
			BaseDao<OnuPortVlanTranslate> onuPortVlanTranslateDao) {
		this.onuPortVlanTranslateDao = onuPortVlanTranslateDao;
	}

	public void setOnuPortVlanTrunkDao(
			BaseDao<OnuPortVlanTrunk> onuPortVlanTrunkDao) {
		this.onuPortVlanTrunkDao = onuPortVlanTrunkDao;
	}
	
	public void setOnuPortIgmpCfgInfoDao(
			BaseDao<OnuPortIgmpVlanInfo> onuPortIgmpCfgInfoDao) {
		this.onuPortIgmpCfgInfoDao = onuPortIgmpCfgInfoDao;
	}

	public void setOnuPortIgmpVlanInfoDao(
			BaseDao<OnuPortIgmpVlanInfo> onuPortIgmpVlanInfoDao) {
		this.onuPortIgmpVlanInfoDao = onuPortIgmpVlanInfoDao;
	}

	public void setOnuPortIgmpVlanTransInfoDao(
			BaseDao<OnuPortIgmpVlanTransInfo> onuPortIgmpVlanTransInfoDao) {
		this.onuPortIgmpVlanTransInfoDao = onuPortIgmpVlanTransInfoDao;
	}
	
	public void setOnuPortStatCfgInfoDao(
			BaseDao<OnuPortStatCfgInfo> onuPortStatCfgInfoDao) {
		this.onuPortStatCfgInfoDao = onuPortStatCfgInfoDao;
	}

	public void setOnuPortStatDisplayDao(
			BaseDao<OnuPortStatDisplay> onuPortStatDisplayDao) {
		this.onuPortStatDisplayDao = onuPortStatDisplayDao;
	}

	@Override
	public OnuPortInfo getOnuPortInfo(EqNaming onuNe, int port,boolean isTrue,boolean isPortEnable) {

		
		// The cast requires onuNe to name an ONU; any other element type fails here with
		// ClassCastException before the device or cache is touched.
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		OnuParam onuParam = new OnuParam(onu);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		// When the flag is set, the device is read and the cached row is replaced (delete, then
		// save). Either way the answer comes from the cache, so with the flag off it may be stale
		// or null. The key is the ONU port naming under "onuPortName", which the saved row is given
		// here, and the delete and the read must use the same key.
		EqNaming onuPortName = EqNamingFactory.createPortNaming(onuNe, 1, port);
		if(isTrue){
			// isPortEnable is passed straight to the device read and has no effect on the caching
			// below.
			OnuPortInfo newInfo = sbionuPortMgr.getOnuPortInfo(oltNe, port, onuParam,isPortEnable);
			newInfo.setOnuPortName(onuPortName);
			onuPortInfoDao.deleteEntityByProperty("onuPortName", onuPortName);
			onuPortInfoDao.saveEntity(newInfo);
		}
		return onuPortInfoDao.getUniqueEntityByOneProperty("onuPortName", onuPortName);


	}

	/**
	 * Caches display rows for the whole OLT under "ne" = oltNe, so a refresh replaces every cached
	 * row of that OLT at once.
	 */
	@Override
	public List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming oltNe,boolean isTrue) {
		
		if(isTrue){
			List<OnuPortInfoDisplay>newInfos = sbionuPortMgr.getOnuPortInfoDisplay(oltNe);
			onuPortInfoDisplayDao.deleteEntityByProperty("ne", oltNe);
			onuPortInfoDisplayDao.saveBatch(newInfos);
		}
		return onuPortInfoDisplayDao.getEntitiesByOneProperty("ne", oltNe);
	}



	/**
	 * Reads from the device whatever isTrue holds; nothing is read from or written to a DAO.
	 */
	@Override
	public List<OnuPortInfo> getOnuPortBiz(EqNaming onuNe,boolean isTrue) {

		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);		
		return sbionuPortMgr.getOnuPortBiz(oltNe, onuParam);
	}

	/**
	 * Like getOnuPortBiz, this is a direct device read for one port with no caching.
	 */
	@Override
	public OnuPortInfo getOnuPortBizInfo(EqNaming onuNe,
			int port,boolean isTrue) {

		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);		
		return sbionuPortMgr.getOnuPortBizInfo(oltNe, port, onuParam);
	}

	/**
	 * Looks up the ONU only when refreshing; without the flag, the result comes only from rows
	 * cached under this port naming.
	 */
	@Override
	public List<OnuPortVlanInfo> getOnuPortVlanInfo(EqNaming onuNe, int portNo,boolean isTrue) {
		
		//用作Dao层的数据定位
		EqNaming onuPortName = EqNamingFactory.createPortNaming(onuNe, 1, portNo);

		if(isTrue){
			Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);	
			OnuPortVlanInfo newInfo = sbionuPortMgr.getOnuPortVlanInfo(oltNe, portNo, onuParam);
			
			onuPortVlanInfoDao.deleteEntityByProperty("onuPortName", onuPortName);
			onuPortVlanInfoDao.saveEntity(newInfo);
			
		}
		
		return onuPortVlanInfoDao.getEntitiesByOneProperty("onuPortName", onuPortName);
	}

	/**
	 * Keyed by the OLT naming, so a refresh drops and reloads the admin rows for every ONU port on
	 * that OLT.
	 */
	@Override
	public List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming oltNe,boolean isTrue) {
		
		if(isTrue){
			List<OnuPortAdminCfg>newInfos = sbionuPortMgr.getOnuPortAdminCfg(oltNe);
			onuPortAdminCfgDao.deleteEntityByProperty("ne", oltNe);
			onuPortAdminCfgDao.saveBatch(newInfos);
		}
		
		return onuPortAdminCfgDao.getEntitiesByOneProperty("ne", oltNe);
	}

	/**
	 * Device first, then the cache. If the device call throws, the exception propagates and the
	 * cached row keeps its old values. The auto-negotiation, flow-control and loop setters below
	 * follow the same order.
	 */
	@Override
	public void setOnuPortAdmin(EqNaming onuNe, OnuPortInfo info) {
		
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortAdmin(oltNe,info);
		onuPortInfoDao.updateEntity(info);
		
	}

	@Override
	public void setOnuPortAutoNeg(EqNaming onuNe, OnuPortInfo info) {
		
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortAutoNeg(oltNe, info);
		onuPortInfoDao.updateEntity(info);
	}

	@Override
	public void setOnuPortAutoNegRst(EqNaming onuNe, OnuPortInfo info) {

		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortAutoNegRst(oltNe, info);
		onuPortInfoDao.updateEntity(info);
	}

	@Override
	public void setOnuPortFc(EqNaming onuNe, OnuPortInfo info) {

		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortFc(oltNe, info);
		onuPortInfoDao.updateEntity(info);
	}

	@Override
	public void setOnuPortLoopDetect(EqNaming onuNe, OnuPortInfo info) {
		
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortLoopDetect(oltNe, info);
		onuPortInfoDao.updateEntity(info);
		
	}

	@Override
	public void setOnuPortDisLoop(EqNaming onuNe, OnuPortInfo info) {

		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortDisLoop(oltNe, info);
		onuPortInfoDao.updateEntity(info);
	}

	@Override
	public void setOnuPortUpLimit(EqNaming onuNe, OnuPortInfo info) {

		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortUpLimit(oltNe, info);
		// After a DELETE, the burst and rate fields are zeroed before persisting, so the cache
		// does not show limits the device no longer has. Unlike the other setters here, it calls
		// saveOrUpdate rather than updateEntity.
		if (info.getUpLimitAction() == Action.DELETE) {
			info.setOnuPortUpstreamLimitCbs(0);
			info.setOnuPortUpstreamLimitCir(0);
			info.setOnuPortUpstreamLimitEbs(0);
		}
		onuPortInfoDao.saveOrUpdate(info);
	}

	@Override
	public void setOnuPortDnLimit(EqNaming onuNe, OnuPortInfo info) {

		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortDnLimit(oltNe, info);
		// The downstream delete zeroes only CIR and PIR, matching the two downstream rate fields
		// this entity carries.
		if (info.getDownLimitAction() == Action.DELETE) {
			info.setOnuPortDownstreamLimitCir(0);
			info.setOnuPortDownstreamLimitPir(0);
		}
		onuPortInfoDao.updateEntity(info);
	}

	/**
	 * VLAN mode and PVID go to the device only; the cached OnuPortVlanInfo is untouched, so a
	 * later read without refresh shows the old mode.
	 */
	@Override
	public void setOnuPortVlanMode(EqNaming onuNe, OnuPortVlanInfo info) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortVlanMode(oltNe, info);
	}

	@Override
	public void setOnuPortPVID(EqNaming onuNe, OnuPortVlanInfo info) {

		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortPVID(oltNe, info);
	}

	@Override
	public void setOnuPortVlanTranslate(EqNaming onuNe,
			List<OnuPortVlanTranslate> infos) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortVlanTranslate(oltNe, infos);
		
		// Packs the entries into the text later parsed by getOnuPortVlanModelList, e.g. old
		// 100/new 200 and old 101/new 201 give "cvlan100:svlan200 cvlan101:svlan201".
		StringBuffer sb = new StringBuffer("");
		
		for (OnuPortVlanTranslate info : infos) {
			
			int newVlan = info.getTranslateNewVlan();
			int oldVlan = info.getTranslateOldVlan();
			
			String str = "cvlan" + oldVlan + ":svlan" + newVlan;
			sb.append(str+" ");
		}
		String onuVlanPortVlan = sb.toString();
		
		// Drops the trailing space. With an empty infos list, the length is 0 and substring(0,-1)
		// throws, after the device call has already run.
		onuVlanPortVlan = onuVlanPortVlan.substring(0,onuVlanPortVlan.length()-1);
		
		//一个EqNaming 用于搜索数据库 设置这个得到的字符串到那个对象
		//比常用查询多了一个如果查询中的list的长度等于0的判断步骤
		EqNaming portName = infos.get(0).getNe();

		List<OnuPortVlanInfo> onuPortVlanInfo = onuPortVlanInfoDao.getEntitiesByOneProperty("onuPortName", portName);
		
		//如果onuPortVlanInfo的长度等于0，说明还没有这个属性的端口的信息在数据库（一般不会存在这种情况的）
		if ( onuPortVlanInfo.size() !=0 ) {
		
			for (OnuPortVlanInfo info : onuPortVlanInfo) {
				info.setOnuVlanPortVlan(onuVlanPortVlan);
				onuPortVlanInfoDao.updateEntity(info);
			}
		}
	}

	
	/**
	 * Same steps as setOnuPortVlanTranslate: one device call, then the packed "cvlanX:svlanY"
	 * string is written onto the cached VLAN rows of the first entry's port.
	 */
	@Override
	public void setOnuPortTranslate(EqNaming onuNe,
			List<OnuPortVlanTranslate> infos) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortVlanTranslate(oltNe, infos);
		
		StringBuffer sb = new StringBuffer("");
		
		for (OnuPortVlanTranslate info : infos) {
			
			int newVlan = info.getTranslateNewVlan();
			int oldVlan = info.getTranslateOldVlan();
			
			String str = "cvlan" + oldVlan + ":svlan" + newVlan;
			sb.append(str+" ");
		}
		String onuVlanPortVlan = sb.toString();
		
		onuVlanPortVlan = onuVlanPortVlan.substring(0,onuVlanPortVlan.length()-1);
		
		//一个EqNaming 用于搜索数据库 设置这个得到的字符串到那个对象
		//比常用查询多了一个如果查询中的list的长度等于0的判断步骤
		EqNaming portName = infos.get(0).getNe();

		List<OnuPortVlanInfo> onuPortVlanInfo = onuPortVlanInfoDao.getEntitiesByOneProperty("onuPortName", portName);
		
		//如果onuPortVlanInfo的长度等于0，说明还没有这个属性的端口的信息在数据库（一般不会存在这种情况的）
		if ( onuPortVlanInfo.size() !=0 ) {
		
			for (OnuPortVlanInfo info : onuPortVlanInfo) {
				info.setOnuVlanPortVlan(onuVlanPortVlan);
				onuPortVlanInfoDao.updateEntity(info);
			}
		}
	}
	
	@Override
	public void setOnuPortVlanTrunk(EqNaming onuNe,
			List<OnuPortVlanTrunk> infos) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortVlanTrunk(oltNe, infos);
		
		// Trunk entries pack as "vlanN" separated by spaces, e.g. VIDs 10 and 20 give "vlan10
		// vlan20", which the trunk branch of getOnuPortVlanModelList reads back.
		StringBuffer sb = new StringBuffer("");
		for (OnuPortVlanTrunk info : infos) {
			int vlan = info.getTrunkPortVid();
			String str = "vlan" + vlan;
			sb.append(str+" ");
		}
		String onuVlanPortVlan = sb.toString();
		// As in the translate setters, an empty infos list makes this substring throw, and
		// infos.get(0) below also needs at least one entry.
		onuVlanPortVlan = onuVlanPortVlan.substring(0,onuVlanPortVlan.length()-1);
		//一个EqNaming 用于搜索数据库 设置这个得到的字符串到那个对象
		//比常用查询多了一个如果查询中的list的长度等于0的判断步骤
		EqNaming portName = infos.get(0).getNe();
		List<OnuPortVlanInfo> onuPortVlanInfo = onuPortVlanInfoDao.getEntitiesByOneProperty("onuPortName", portName);			
		if ( onuPortVlanInfo.size() !=0 ) {		
			for (OnuPortVlanInfo info : onuPortVlanInfo) {
				info.setOnuVlanPortVlan(onuVlanPortVlan);
				onuPortVlanInfoDao.updateEntity(info);
			}
		}
	}

	/**
	 * Cached per OLT under "ne" = oltNe; a refresh replaces all trunk rows of that OLT.
	 */
	@Override
	public List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming oltNe,boolean isTrue) {
		
		if(isTrue){
			List<OnuPortVlanTrunk> newInfos = sbionuPortMgr.getOnuPortVlanTrunk(oltNe);
			onuPortVlanTrunkDao.deleteEntityByProperty("ne", oltNe);
			onuPortVlanTrunkDao.saveBatch(newInfos);
		}
		return onuPortVlanTrunkDao.getEntitiesByOneProperty("ne", oltNe);
	}

	/**
	 * Aggregation goes to the device only; unlike translate and trunk, no packed string is written
	 * to the cached VLAN rows here.
	 */
	@Override
	public void setOnuPortVlanAgg(EqNaming onuNe, List<OnuPortVlanAgg> infos){
		
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();

		sbionuPortMgr.setOnuPortVlanAgg(oltNe, infos);
		
	}

	/**
	 * One device call for the whole list, then cache rows follow each entry's action: Add saves,
	 * Delete removes the row, and any other action leaves the cache unchanged.
	 */
	@Override
	public void setOnuClassifyInfo(EqNaming onuNe,
			List<OnuPortClassifyInfo> Classifyinfo) {

		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming ne = onu.getUpLinkPort().getNe();
		
		sbionuPortMgr.setOnuClassifyInfo(ne, Classifyinfo);
		
		for (OnuPortClassifyInfo info : Classifyinfo) {
			
			if( info.getAction() == OnuPortClassifyAction.Add){
				onuPortClassifyInfoDao.saveEntity(info);
				continue;
			}else if( info.getAction() == OnuPortClassifyAction.Delete){
				onuPortClassifyInfoDao.deleteEntity(info);
			}
		}
	}

	/**
	 * The device returns rows beyond this ONU port, so only rows whose ONU number equals the ONU's
	 * auth number, whose PON number matches, and whose ONU port number equals PonPortNo are kept.
	 * Rows are cached under "ne" = onuNe, so a refresh for one port deletes the cached rows of
	 * every port of that ONU.
	 */
	@Override
	public List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming onuNe,
			int PonPortNo,boolean isTrue) {

		if(isTrue){
			Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			
			List<OnuPortClassifyInfo>newInfos = sbionuPortMgr.getOnuPortClassifyInfo(oltNe, PonPortNo, onuParam);
			
			//数据库内依旧按onuNe保存
			List<OnuPortClassifyInfo> list = new ArrayList<OnuPortClassifyInfo>();
			//从设备对应的ONU，获取到数据后，筛选掉不符合条件的数据
			for (OnuPortClassifyInfo info : newInfos) {
				// authNo is unboxed with intValue(), so a null auth number throws
				// NullPointerException here.
				if(info.getOnuNo()==onuParam.getAuthNo().intValue() && info.getPonNo()==onuParam.getPonPortNo() && info.getOnuPortNo()==PonPortNo){
					list.add(info);
				}
			}
			onuPortClassifyInfoDao.deleteEntityByProperty("ne", onuNe);
			onuPortClassifyInfoDao.saveBatch(list);
		}
		return onuPortClassifyInfoDao.getEntitiesByOneProperty("ne", onuNe);
	}

	/**
	 * Device only; the IGMP VLAN cache is refreshed only when getOnuPortIgmpVlanInfo is called
	 * with isTrue.
	 */
	@Override
	public void setOnuPortIgmpVlanInfo(EqNaming onuNe,List<OnuPortIgmpVlanInfo> infos) {
		
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		
		sbionuPortMgr.setOnuPortIgmpVlanInfo(oltNe, infos);
	}


	/**
	 * 注意 这里的PortNo是ONU上的。
	 */
	@Override
	public List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming onuNe,int onuPortNo,
			boolean isTrue) {
		
		// Key is the ONU port naming under "ne", used for the delete, the save and the read alike.
		EqNaming portName = EqNamingFactory.createPortNaming(onuNe, 1, onuPortNo);
		//依据onu NE和onu端口号创建，用作Dao层的数据定位
		
		if(isTrue){

			Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			List<OnuPortIgmpVlanInfo> newInfos = sbionuPortMgr.getOnuPortIgmpVlanInfo(oltNe, onuPortNo, onuParam);
			onuPortIgmpVlanInfoDao.deleteEntityByProperty("ne", portName);
			onuPortIgmpVlanInfoDao.saveBatch(newInfos);

		}
		return onuPortIgmpVlanInfoDao.getEntitiesByOneProperty("ne", portName);
	}
	
	@Override
	public void setOnuPortIgmpMax(EqNaming onuNe, OnuPortIgmpMaxVal info) {
		
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();

//		数据库没有存这个实体
		sbionuPortMgr.setOnuPortIgmpMax(oltNe, info);
	}

	/**
	 * Writes to the device, then adds the entity with saveEntity without deleting earlier rows
	 * under the same ne.
	 */
	@Override
	public void setOnuPortIgmpTrasInfos(EqNaming onuNe, OnuPortIgmpVlanTransInfo info) {
		
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortIgmpTrasInfos(oltNe, info);
		onuPortIgmpVlanTransInfoDao.saveEntity(info);
		
	}

	/**
	 * Ne.get(0) addresses the device call and Ne.get(1) is the cache key. Each fetched row is
	 * given the cache key as its ne before saving, so the read under "ne" finds it.
	 */
	@Override
	public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(List<EqNaming> Ne, boolean isTrue, int[] portindex) {
		//Ne的含义，Ne[0]是设备的Ne
		//Ne[1]是我们数据里面用的Ne，现在是ONU的Ne
		EqNaming onuNe = Ne.get(1);
		if(isTrue){
			
			List<OnuPortIgmpVlanTransInfo> newInfos = sbionuPortMgr.getOnuPortIgmpTrasInfos(Ne.get(0), portindex);
			for (OnuPortIgmpVlanTransInfo list : newInfos) {
				list.setNe(onuNe);
			}
			onuPortIgmpVlanTransInfoDao.deleteEntityByProperty("ne", onuNe);
			onuPortIgmpVlanTransInfoDao.saveBatch(newInfos);
		}
		return onuPortIgmpVlanTransInfoDao.getEntitiesByOneProperty("ne", onuNe);

	}

	/**
	 * 注意onu端口号是portNo
	 */
	@Override
	public OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming onuNe, int portNo,boolean isTrue) {
		//用作Dao层的数据定位
		EqNaming portName = EqNamingFactory.createPortNaming(onuNe, 1, portNo);
		
		if(isTrue){
			
			Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			OnuParam onuParam = new OnuParam(onu);
			
			OnuPortIgmpMaxVal info = sbionuPortMgr.getOnuPortIgmpMax(oltNe,portNo,onuParam);
			onuPortIgmpMaxDao.deleteEntityByProperty("ne", portName);
			onuPortIgmpMaxDao.saveEntity(info);

		}
		
		return onuPortIgmpMaxDao.getUniqueEntityByOneProperty("ne", portName);
	}

	/**
	 * Goes straight to the OLT with no ONU lookup and no cache; the clear variant below does the
	 * same.
	 */
	@Override
	public void setOnuPortStatCfgInfo(EqNaming oltNe,
			List<OnuPortStatCfgInfo> infos) {

		sbionuPortMgr.setOnuPortStatCfgInfo(oltNe, infos);
	}

	@Override
	public void setOnuPortStatClearInfo(EqNaming oltNe,
			List<OnuPortStatClearInfo> infos) {

		sbionuPortMgr.setOnuPortStatClearInfo(oltNe, infos);
	}

	/**
	 * Statistics rows are cached per OLT under "ne" = oltNe and fully replaced on refresh.
	 */
	@Override
	public List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming oltNe, boolean isTrue) {
		
		if(isTrue){

			List<OnuPortStatDisplay> newInfos = sbionuPortMgr.getOnuPortStatDisplay(oltNe);
			onuPortStatDisplayDao.deleteEntityByProperty("ne", oltNe);
			onuPortStatDisplayDao.saveBatch(newInfos);
		}
		
		return onuPortStatDisplayDao.getEntitiesByOneProperty("ne", oltNe);
		
	}

	/**
	 * Resolves the ONU to its OLT before the device call, so onuNe must name an ONU.
	 */
	@Override
	public void setOnuPortGlobalView(EqNaming onuNe, int ponNum, int onuNum,
			int portNum) {
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		sbionuPortMgr.setOnuPortGlobalView(oltNe, ponNum, onuNum, portNum);
	}

	@Override
	public void setOnuPortGlobalView(EqNaming onuNe, int ponNum, int onuNum) {
		
		if(onuNum == -1){
			
			//针对选择所有onu的情况，直接使用传入的Ne
			sbionuPortMgr.setOnuPortGlobalView(onuNe, ponNum, onuNum);
		}else{
		
			// For any onuNum other than -1, onuNe must name an ONU, because it is resolved through
			// eqmService to its OLT.
			Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			sbionuPortMgr.setOnuPortGlobalView(oltNe, ponNum, onuNum);
		}
		
	}

	
	
	/**
	 * Builds a map holding the raw rows under "vlanInfo" and, for a recognised mode, a second list
	 * under the mode's name. All values come from the first row only. It returns null when no row
	 * is cached, and Transparent and Tag get an empty list. A mode matching none of the branches
	 * leaves only "vlanInfo".
	 */
	@Override
	public Map<String, List> getOnuPortVlanModelList(EqNaming onuNe, int portNo,
			boolean fromDevice) {

		List<OnuPortVlanInfo> newInfos = getOnuPortVlanInfo(onuNe, portNo,fromDevice);
		
		
		if(newInfos.size()==0){
			return null;
		}
		
		Map<String, List> map = new HashMap<>();
		OnuPortVlanMode model =  newInfos.get(0).getVlanMode();
		String onuVlanPortVlan = newInfos.get(0).getOnuVlanPortVlan();
		EqNaming portName = newInfos.get(0).getOnuPortName();
		int ponNo = newInfos.get(0).getPonNo();
		int onuNo = newInfos.get(0).getOnuNo();
		int onuPortNo = newInfos.get(0).getOnuPortNo();

		map.put("vlanInfo", newInfos);
		
		if(model.equals(OnuPortVlanMode.Translation)){
			List<OnuPortVlanTranslate> list = new ArrayList<OnuPortVlanTranslate>();
			//当字符串是空的不执行分割循环
			if(onuVlanPortVlan.equals("")){
				map.put(model.getName(), list);
				return map;
			}
			// Each token "cvlan100:svlan200" splits into "cvlan100" and "svlan200"; substring(5)
			// skips the five-letter prefix of each, leaving 100 as the old VLAN and 200 as the new
			// one.
			String[] konum=onuVlanPortVlan.trim().split(" ");
			for(int i=0;i<konum.length;i++){
				
				OnuPortVlanTranslate tran = new OnuPortVlanTranslate();
				tran.setNe(portName);
				tran.setPonNo(ponNo);
				tran.setOnuNo(onuNo);
				tran.setOnuPortNo(onuPortNo);
				String[] num = konum[i].trim().split(":");
				String oldOnu = num[0].trim().substring(5);
				String newOnu = num[1].trim().substring(5);
				tran.setTranslateOldVlan(Integer.parseInt(oldOnu));
				tran.setTranslateNewVlan(Integer.parseInt(newOnu));
				list.add(tran);				
			}
			map.put(model.getName(), list);
			
		}else if(model.equals(OnuPortVlanMode.Trunk)){
			//这里应该是新建一个List用于先保存，后加入map，这样可以避免在list为0的情况下的空指针异常。
			List<OnuPortVlanTrunk> list = new ArrayList<OnuPortVlanTrunk>();
			if(onuVlanPortVlan.equals("")){
				map.put(model.getName(), list);
				return map;
			}
			// Each token "vlan10" gives VID 10 via substring(4); item numbers count from 1 in
			// string order.
			String[] konum = onuVlanPortVlan.split(" ");
			for(int i=0;i<konum.length;i++){

				int onuvlanportvlanvid = Integer.parseInt(konum[i].substring(4, konum[i].length()));

				OnuPortVlanTrunk trunk = new OnuPortVlanTrunk();
				trunk.setNe(portName);
				trunk.setPonNo(ponNo);
				trunk.setOnuNo(onuNo);
				trunk.setOnuPortNo(onuPortNo);
				trunk.setTrunkPortVid(onuvlanportvlanvid);
				trunk.setVlanTrunkItem(i+1);

				list.add(trunk);
			}
			map.put(model.getName(), list);
		}else if(model.equals(OnuPortVlanMode.Aggregation)){
			List<OnuPortVlanAgg> list = new ArrayList<OnuPortVlanAgg>();
			// A string ending in ":" is treated as having no aggregation entries, giving an empty
			// list.
			if(onuVlanPortVlan.endsWith(":")){
				map.put(model.getName(), list);
				return map;
			}
			// For "svlan300:10 20 svlan400:30", splitting on "svlan" gives "", "300:10 20 " and
			// "400:30", so the loop starts at 1 to skip the empty head. The first item yields
			// S-VLAN 300 with C-VLANs 10 and 20.
			String[] aggItem = onuVlanPortVlan.split("svlan");
			for(int i=1;i<aggItem.length;i++){
				String[] scvlan = aggItem[i].split(":");
				int svlan = Integer.parseInt(scvlan[0]);
				String[] cvlan = scvlan[1].split(" ");
				// Holds up to eight C-VLANs, with unused slots set to -1; a ninth C-VLAN would
				// overflow the array and throw ArrayIndexOutOfBoundsException.
				int[] cvlanvalue = new int[8];
				for(int ii=0;ii<cvlan.length;ii++){
					cvlanvalue[ii] = Integer.parseInt(cvlan[ii]);
				}
				for(int jj=cvlan.length;jj<=7;jj++){
					cvlanvalue[jj] = -1;
				}

				OnuPortVlanAgg onuagg = new OnuPortVlanAgg();
				onuagg.setOnuDeviceName(portName);
				onuagg.setPonNo(ponNo);
				onuagg.setOnuNo(onuNo);
				onuagg.setOnuPortNo(onuPortNo);
				onuagg.setOnuAggNewVlan(svlan);
				// Only positive slots are copied, so the -1 padding leaves the matching old-VLAN
				// fields unset.
				if(cvlanvalue[0]>0){
					onuagg.setOnuAggOldVlan1(cvlanvalue[0]);
				}
				if(cvlanvalue[1]>0){
					onuagg.setOnuAggOldVlan2(cvlanvalue[1]);
				}
				if(cvlanvalue[2]>0){
					onuagg.setOnuAggOldVlan3(cvlanvalue[2]);
				}
				if(cvlanvalue[3]>0){
					onuagg.setOnuAggOldVlan4(cvlanvalue[3]);
				}
				if(cvlanvalue[4]>0){
					onuagg.setOnuAggOldVlan5(cvlanvalue[4]);
				}
				if(cvlanvalue[5]>0){
					onuagg.setOnuAggOldVlan6(cvlanvalue[5]);
				}
				if(cvlanvalue[6]>0){
					onuagg.setOnuAggOldVlan7(cvlanvalue[6]);
				}
				if(cvlanvalue[7]>0){
					onuagg.setOnuAggOldVlan8(cvlanvalue[7]);
				}

				list.add(onuagg);
			}
			map.put(model.getName(), list);
		}else if(model.equals(OnuPortVlanMode.Transparent)){
			List<Object> list = new ArrayList<Object>();
			map.put(model.getName(), list);
			return map;
		}else if(model.equals(OnuPortVlanMode.Tag)){
			List<Object> list = new ArrayList<Object>();
			map.put(model.getName(), list);
			return map;
		}
		return map;
	}

	
	@Override
	public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(EqNaming onuNe, 
			int onuPortNo, boolean fromDevice) {
		
		//先去获取上联口NE
		//构造int[]。
		
		
		//注意onu端口号是：onuPortNo，
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		OnuParam onuParam = new OnuParam(onu);

		// The device index is {PON port number, auth number, ONU port number}; the null case of
		// authNo throws on unboxing here.
		int[] portNo = new int[3];
		portNo[0] = onuParam.getPonPortNo();
		portNo[1] = onuParam.getAuthNo();
		portNo[2] = onuPortNo;
		
		if(fromDevice){
			
			List<OnuPortIgmpVlanTransInfo> newInfos = sbionuPortMgr.getOnuPortIgmpTrasInfos(oltNe, portNo);
			for (OnuPortIgmpVlanTransInfo list : newInfos) {
				list.setNe(onuNe);
			}
			// Rows are cached under "ne" = onuNe rather than a port naming, so refreshing one port
			// replaces the cached rows of every port of that ONU.
			onuPortIgmpVlanTransInfoDao.deleteEntityByProperty("ne", onuNe);
			onuPortIgmpVlanTransInfoDao.saveBatch(newInfos);
		}
		return onuPortIgmpVlanTransInfoDao.getEntitiesByOneProperty("ne", onuNe);
		
	}

}
