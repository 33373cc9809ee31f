/*
 * Reconciles the FE port business settings and service items of ONUs, as reported by the network
 * element through the SBI, with the rows stored in the database. Both public entry points index
 * the reported port records by port name and group them by owning ONU. They then walk the given
 * ONUs and fetch each ONU's stored records through IasService. compareAndSave diffs stored against
 * reported records field by field and copies the reported values onto the stored objects, while
 * replaceAndSave queues the stored records for deletion and the reported ones for insert. Either
 * way the work only fills the instance's pending lists, which saveData then writes through
 * EqmService and the two DAOs.
 */
package com.dradetia.lorvero.cm.service.impl.ias;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.cm.service.IasService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFeBizItem;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds the pending changes for one sync of ONU FE port business data and writes them in saveData.
 * The lists are never cleared, so each instance serves a single compareAndSave or replaceAndSave
 * call.
 */
public class OnuFeDataBizConfigProcessor {
	
	/**
	 * Collaborators set once by the constructor: eqmService persists changed Ethernet ports, the
	 * two DAOs write port business rows and item rows, and iasService supplies the stored records
	 * of each ONU.
	 */
	private EqmService eqmService;
	private BaseDao<OnuFePortBiz> onuFePortBizDao;
	private BaseDao<OnuFeBizItem> onuFeBizItemDao;
	private IasService iasService;
	private boolean fromClient;

	public OnuFeDataBizConfigProcessor(IasService iasService, EqmService eqmService, BaseDao<OnuFePortBiz> onuFePortBizDao, BaseDao<OnuFeBizItem> onuFeBizItemDao, boolean fromClient) {
		this.eqmService = eqmService;
		this.onuFePortBizDao = onuFePortBizDao;
		this.iasService = iasService;
		this.onuFeBizItemDao = onuFeBizItemDao;
		this.fromClient = fromClient;
	}
	
	/**
	 * Ports whose settings must be written: in compareAndSave these are the stored port objects
	 * after NE values were copied onto them, in replaceAndSave they are the NE's own port objects.
	 */
	private List<EthernetPort> updatedPorts = new ArrayList<EthernetPort>();
	
	/**
	 * Pending row changes, split by operation and by table; the updated lists hold stored objects
	 * changed in place, the added lists hold NE objects or stored records flagged as added.
	 */
	private List<OnuFePortBiz> addedBizs = new ArrayList<OnuFePortBiz>();
	private List<OnuFeBizItem> addedBizItems = new ArrayList<OnuFeBizItem>();
	private List<OnuFePortBiz> updatedBizs = new ArrayList<OnuFePortBiz>();
	private List<OnuFeBizItem> updatedBizItems = new ArrayList<OnuFeBizItem>();
	private List<OnuFePortBiz> deletedBizs = new ArrayList<OnuFePortBiz>();
	private List<OnuFeBizItem> deletedBizItems = new ArrayList<OnuFeBizItem>();

	/**
	 * Diff sync: an ONU with no stored records gets all of its reported ports inserted, otherwise
	 * each stored record is matched by port name and diffed. Only stored records drive the second
	 * case, so a reported port with no stored record, on an ONU that already has some, is not
	 * queued here.
	 */
	public void compareAndSave(EqNaming oltName, List<OnuParam> onuParams, List<OnuFePortBiz> allPortBizInNe) {

		// 将FE端口的业务数据分类
		Map<EqNaming, OnuFePortBiz> portBizs = getAllBizDataFromSbi(oltName, onuParams, allPortBizInNe);
		
		// 按照ONU来分类所有端口的业务配置
		Map<EqNaming, List<OnuFePortBiz>> onuBizs = new HashMap<EqNaming, List<OnuFePortBiz>>();
		// Groups the records by ONU via getNe() of the port name, e.g. reported ports eth1 and
		// eth2 of ONU X yield X -> [biz(eth1), biz(eth2)]; list order follows HashMap iteration,
		// not the input order.
		for (Iterator<EqNaming> it = portBizs.keySet().iterator(); it.hasNext();) {
			EqNaming portName = it.next();
			OnuFePortBiz biz = portBizs.get(portName);
			EqNaming onuName = portName.getNe();
			List<OnuFePortBiz> list = onuBizs.get(onuName);
			if (list == null) {
				list = new ArrayList<OnuFePortBiz>();
				onuBizs.put(onuName, list);
			}
			list.add(biz);
		}
		
		// 对每个ONU进行操作
		for (OnuParam onu : onuParams) {
			
			// 先取出数据库中对应的端口的业务
			List<OnuFePortBiz> onuBizInDb = iasService.getOnuFePortBiz(onu.getDeviceName(), false);
			if (CollectionUtils.isEmpty(onuBizInDb)) {
				//如果数据库没这个ONU下面的业务端口配置，则全部取出
				List<OnuFePortBiz> list = onuBizs.get(onu.getDeviceName());
				// An ONU for which the NE reported no port records is skipped, so nothing of it is
				// queued.
				if (list == null) {
					continue;
				}
				for (OnuFePortBiz biz : list) {
					// A record without an FE port is logged and dropped, since updatedPorts would
					// otherwise receive null.
					if (biz.getFe() == null) {
						CmContext.getLogger().error("onu port is null," + biz.getOnuPortName());
						continue;
					}
					updatedPorts.add(biz.getFe());
					addedBizs.add(biz);
					List<OnuFeBizItem> bizItems = biz.getOnuFeBizItems();
					if (CollectionUtils.isNotEmpty(bizItems)) {
						for (OnuFeBizItem item : bizItems) {
							// Each item's id is reset to 0 before the items are queued in
							// addedBizItems for saveBatch.
							item.setId(0L);
						}
						addedBizItems.addAll(bizItems);
					}
				}
			} else {
				// 如果数据库对该ONU的业务端口配置不为空，则进行比较，比较之前要区分SBI端口是否在BizMap里面
				for (OnuFePortBiz portBizInDb : onuBizInDb) {
					// The stored record's port name is the lookup key; null means the NE no longer
					// reports this port, which doCompare turns into deletes.
					OnuFePortBiz portBizInNe = portBizs.get(portBizInDb.getOnuPortName());
					doCompare(portBizInDb, portBizInNe);
				}
			}
		}
		
		// 将定义的各种变量的内容写入数据库
		saveData();
	}
	
	/**
	 * Replace sync: per ONU, every stored record not flagged isAddedBiz is queued for deletion
	 * with all its items. Each reported record is queued for insert only when a stored record of
	 * that ONU has an FE with the same device name, so an ONU with no stored records ends up with
	 * nothing queued.
	 */
	public void replaceAndSave(EqNaming oltName, List<OnuParam> onuParams, List<OnuFePortBiz> allPortBizInNe) {
		
		// 将FE端口的业务数据分类
		Map<EqNaming, OnuFePortBiz> portBizs = getAllBizDataFromSbi(oltName, onuParams, allPortBizInNe);
		
		// 按照ONU来分类所有端口的业务配置
		Map<EqNaming, List<OnuFePortBiz>> onuBizs = new HashMap<EqNaming, List<OnuFePortBiz>>();
		// Same per-ONU grouping as in compareAndSave.
		for (Iterator<EqNaming> it = portBizs.keySet().iterator(); it.hasNext();) {
			EqNaming portName = it.next();
			OnuFePortBiz biz = portBizs.get(portName);
			EqNaming onuName = portName.getNe();
			List<OnuFePortBiz> list = onuBizs.get(onuName);
			if (list == null) {
				list = new ArrayList<OnuFePortBiz>();
				onuBizs.put(onuName, list);
			}
			list.add(biz);
		}
		
		// 对每个ONU进行操作
		for (OnuParam onu : onuParams) {
			
			// 先取出数据库中对应的端口的业务
			List<OnuFePortBiz> onuBizInDb = iasService.getOnuFePortBiz(onu.getDeviceName(), false);
			
			// 如果数据库中有对应的端口的业务，则删除
			if (CollectionUtils.isNotEmpty(onuBizInDb)) {
				for (OnuFePortBiz bizDb : onuBizInDb) {
					// Records flagged as added are kept, and so are their items.
					if (bizDb.isAddedBiz()) {
						continue;
					}
					deletedBizs.add(bizDb);
					// getOnuFeBizItems must be non-null for every record that reaches here, as the
					// list is iterated without a check.
					for (OnuFeBizItem bizItem : bizDb.getOnuFeBizItems()) {
						deletedBizItems.add(bizItem);
					}
				}
			}
			
			// 取出SBI返回的FE端口和业务配置
			List<OnuFePortBiz> list = onuBizs.get(onu.getDeviceName());
			// With no reported records the deletes queued above still stand, so the ONU loses its
			// stored non-added records and gains none.
			if (list == null) {
				continue;
			}
			
			for (OnuFePortBiz biz : list) {
				if (biz.getFe() == null) {
					CmContext.getLogger().error("onu port is null," + biz.getOnuPortName());
					continue;
				}
				// fe only tests existence: the stored port object is never written here, the
				// reported one (fe2) is.
				EthernetPort fe = null;
				// 取出数据库里本次业务删除之前的FE端口
				for(OnuFePortBiz dbBiz : onuBizInDb == null ? new ArrayList<OnuFePortBiz>() : onuBizInDb) {
					// Matching is by the port's device name; a stored record with a null FE never
					// matches.
					if (dbBiz.getFe() != null && dbBiz.getFe().getDeviceName().equals(biz.getFe().getDeviceName())) {
						fe = dbBiz.getFe();
					}
				}
				// A reported port unknown to the stored records is skipped entirely and nothing is
				// inserted for it.
				if(fe == null) {
					continue;
				}
				
				EthernetPort fe2 = biz.getFe();
				
				// 根据ONU设备类型设置端口类型
				DeviceType onuType = EqmUtils.getDeviceTypeByEqName(fe2.getDeviceName().getNe());
				// The ONU part of the port name gives the device type; a null type, or one that
				// is1000mPort rejects, falls back to 100M, e.g. an unrecognised ONU name yields
				// Ethernet_100M.
				if (onuType != null && DeviceModeUtils.is1000mPort(onuType)) {
					fe2.setPortType(PortType.Ethernet_1000M);
				} else {
					fe2.setPortType(PortType.Ethernet_100M);
				}

				// The port type is set before the port is queued so that updatePorts writes it.
				updatedPorts.add(fe2);
				addedBizs.add(biz);
				List<OnuFeBizItem> bizItems = biz.getOnuFeBizItems();
				if (CollectionUtils.isNotEmpty(bizItems)) {
					for (OnuFeBizItem item : bizItems) {
						item.setId(0L);
					}
					addedBizItems.addAll(bizItems);
				}
			}
		}
		
		// 将定义的各种变量的内容写入数据库
		saveData();
	}
	
	// 将定义的各种变量的内容写入数据库
	private void saveData() {
		// Ports are written first, then port business rows, then item rows. Deletes come before
		// adds, so in replaceAndSave the old rows of a port are removed before its new rows are
		// inserted. Empty lists are skipped and their DAO is not called.
		if (updatedPorts.size() > 0) {
			eqmService.updatePorts(updatedPorts.toArray(new EthernetPort[0]));
		}
		if (deletedBizs.size() > 0) {
			onuFePortBizDao.deleteAllEntities(deletedBizs);
		}
		if (addedBizs.size() > 0) {
			onuFePortBizDao.saveBatch(addedBizs);
		}
		// Updates run after inserts; the update list only receives stored records not flagged as
		// added, so no record object is queued for both.
		if (updatedBizs.size() > 0) {
			onuFePortBizDao.updateBatch(updatedBizs);
		}
		// Item deletes follow all port business writes, so in replaceAndSave items are removed
		// after their owning rows.
		if(deletedBizItems.size() > 0){
			onuFeBizItemDao.deleteAllEntities(deletedBizItems);
		}
		if (addedBizItems.size() > 0) {
			onuFeBizItemDao.saveBatch(addedBizItems);
		}
		if (updatedBizItems.size() > 0) {
			onuFeBizItemDao.updateBatch(updatedBizItems);
		}
	}

	/**
	 * 将SBI返回的端口业务数据按端口名建立映射
	 */
	private Map<EqNaming, OnuFePortBiz> getAllBizDataFromSbi(EqNaming oltName, List<OnuParam> onuParams, List<OnuFePortBiz> allPortBizInNe) {
		// Keyed by port name; if two reported records share a port name, the later one in
		// allPortBizInNe replaces the earlier.
		Map<EqNaming, OnuFePortBiz> portBizs = new HashMap<EqNaming, OnuFePortBiz>();
		for (OnuFePortBiz portBiz : allPortBizInNe) {
			portBizs.put(portBiz.getOnuPortName(), portBiz);
		}
		
		return portBizs;
	}
	
	/**
	 * 对端口业务配置数据库里存在的端口进行比较
	 * @param portBizInDb
	 * @param portBizInNe
	 */
	private void doCompare(OnuFePortBiz portBizInDb, OnuFePortBiz portBizInNe) {
		// 如果没有匹配到
		if (portBizInNe == null) {
			// A stored record with no NE counterpart is queued for deletion together with its
			// items; a null item list only skips the items.
			if (portBizInDb.getOnuFeBizItems() != null) {
				deletedBizItems.addAll(portBizInDb.getOnuFeBizItems());
			}
			deletedBizs.add(portBizInDb);
		} else {
			// 比较和复制FE对象
			if (compareAndCopyFe(portBizInDb.getFe(), portBizInNe.getFe())) {
				// The stored port object, now carrying the NE values, is the one written.
				updatedPorts.add(portBizInDb.getFe());
			}
			
			// 比较和复制业务配置
			if (compareAndCopyBiz(portBizInDb, portBizInNe)) {
				// A stored record flagged as added goes to the insert list rather than the update
				// list, and it is only inserted when it has an FE port; otherwise it is logged and
				// left out.
				if (portBizInDb.isAddedBiz()) {
					if (portBizInDb.getFe() == null) {
						CmContext.getLogger().error("onu port is null," + portBizInDb.getOnuPortName());
					} else {
						addedBizs.add(portBizInDb);
					}
				} else {
					updatedBizs.add(portBizInDb);
				}
			}
			
			// 比较和复制业务配置项
			compareAndCopyBizItem(portBizInDb, portBizInNe);
		}
	}

	/**
	 * Copies admin state, auto-negotiation, speed, duplex and flow control from the NE port onto
	 * the stored port, compared with null-safe ObjectUtils.equals, and returns true if any of them
	 * differed. If either port is null nothing is copied and false is returned.
	 */
	private boolean compareAndCopyFe(EthernetPort portInDb, EthernetPort portInNe) {
		if (portInDb == null || portInNe == null) {
			return false;
		}
		
		boolean isDiff = false;
		if (!ObjectUtils.equals(portInDb.getAdminState(), portInNe.getAdminState())) {
			isDiff = true;
			portInDb.setAdminState(portInNe.getAdminState());
		}
		if (!ObjectUtils.equals(portInDb.getAutoNeg(), portInNe.getAutoNeg())) {
			isDiff = true;
			portInDb.setAutoNeg(portInNe.getAutoNeg());
		}
		if (!ObjectUtils.equals(portInDb.getSpeed(), portInNe.getSpeed())) {
			isDiff = true;
			portInDb.setSpeed(portInNe.getSpeed());
		}
		if (!ObjectUtils.equals(portInDb.getDuplex(), portInNe.getDuplex())) {
			isDiff = true;
			portInDb.setDuplex(portInNe.getDuplex());
		}
		if (!ObjectUtils.equals(portInDb.getFlowControlState(), portInNe.getFlowControlState())) {
			isDiff = true;
			portInDb.setFlowControlState(portInNe.getFlowControlState());
		}

		return isDiff;
	}

	/**
	 * Copies each differing NE value onto the stored record and returns whether anything differed;
	 * the record is changed in place, so the caller only has to pick the list it is queued in.
	 */
	private boolean compareAndCopyBiz(OnuFePortBiz bizInDb, OnuFePortBiz bizInNe) {
		
		boolean isDiff = false;
		if (bizInDb.getPortConfigProfileId() != bizInNe.getPortConfigProfileId()) {
			isDiff = true;
			bizInDb.setPortConfigProfileId(bizInNe.getPortConfigProfileId());
		}
		
		if (bizInDb.getQosProfileId() != bizInNe.getQosProfileId()) {
			isDiff = true;
			bizInDb.setQosProfileId(bizInNe.getQosProfileId());
		}
		
		if (bizInDb.getIgmpUpCvlan() != bizInNe.getIgmpUpCvlan()) {
			isDiff = true;
			bizInDb.setIgmpUpCvlan(bizInNe.getIgmpUpCvlan());
		}
		
		if (bizInDb.getIgmpUpCvlanCos() != bizInNe.getIgmpUpCvlanCos()) {
			isDiff = true;
			bizInDb.setIgmpUpCvlanCos(bizInNe.getIgmpUpCvlanCos());
		}
		
		if (bizInDb.getIgmpUpCvlanTpid() != bizInNe.getIgmpUpCvlanTpid()) {
			isDiff = true;
			bizInDb.setIgmpUpCvlanTpid(bizInNe.getIgmpUpCvlanTpid());
		}
		
		if (bizInDb.getIgmpUpSvlan() != bizInNe.getIgmpUpSvlan()) {
			isDiff = true;
			bizInDb.setIgmpUpSvlan(bizInNe.getIgmpUpSvlan());
		}
		
		if (bizInDb.getIgmpUpSvlanCos() != bizInNe.getIgmpUpSvlanCos()) {
			isDiff = true;
			bizInDb.setIgmpUpSvlanCos(bizInNe.getIgmpUpSvlanCos());
		}
		
		if (bizInDb.getIgmpUpSvlanTpid() != bizInNe.getIgmpUpSvlanTpid()) {
			isDiff = true;
			bizInDb.setIgmpUpSvlanTpid(bizInNe.getIgmpUpSvlanTpid());
		}
		
		// Bind rules are compared by their database string form, but both that string and the rule
		// object are copied so the two stay in step.
		if (!StringUtils.equals(bizInDb.getPortBindRulesForDb(), bizInNe.getPortBindRulesForDb())) {
			isDiff = true;
			bizInDb.setPortBindRulesForDb(bizInNe.getPortBindRulesForDb());
			bizInDb.setPortBindRules(bizInNe.getPortBindRules());
		}
		
		if (bizInDb.isUsed() != bizInNe.isUsed()) {
			isDiff = true;
			bizInDb.setUsed(bizInNe.isUsed());
		}
		
		if (bizInDb.isCtcMode() != bizInNe.isCtcMode()) {
			isDiff = true;
			bizInDb.setCtcMode(bizInNe.isCtcMode());
		}
		
		// ctcMode was copied just above, so this tests the NE's mode: the CTC policing fields are
		// compared only when the NE reports CTC mode and otherwise keep their stored values.
		if (bizInDb.isCtcMode()) {
			if (!ObjectUtils.equals(bizInDb.getCtcDsPolicingFlag(), bizInNe.getCtcDsPolicingFlag())) {
				isDiff = true;
				bizInDb.setCtcDsPolicingFlag(bizInNe.getCtcDsPolicingFlag());
			}
			if (bizInDb.getCtcDsCir() != bizInNe.getCtcDsCir()) {
				isDiff = true;
				bizInDb.setCtcDsCir(bizInNe.getCtcDsCir());
			}
			if (bizInDb.getCtcDsPir() != bizInNe.getCtcDsPir()) {
				isDiff = true;
				bizInDb.setCtcDsPir(bizInNe.getCtcDsPir());
			}
			if (!ObjectUtils.equals(bizInDb.getCtcUsPolicingFlag(), bizInNe.getCtcUsPolicingFlag())) {
				isDiff = true;
				bizInDb.setCtcUsPolicingFlag(bizInNe.getCtcUsPolicingFlag());
			}
			if (bizInDb.getCtcUsPolicingCir() != bizInNe.getCtcUsPolicingCir()) {
				isDiff = true;
				bizInDb.setCtcUsPolicingCir(bizInNe.getCtcUsPolicingCir());
			}
			if (bizInDb.getCtcUsCbs() != bizInNe.getCtcUsCbs()) {
				isDiff = true;
				bizInDb.setCtcUsCbs(bizInNe.getCtcUsCbs());
			}
			if (bizInDb.getCtcUsEbs() != bizInNe.getCtcUsEbs()) {
				isDiff = true;
				bizInDb.setCtcUsEbs(bizInNe.getCtcUsEbs());
			}
		}

		return isDiff;
	}

	/**
	 * 比较和复制业务配置项
	 * @param bizInDb
	 * @param bizInNe
	 */
	private void compareAndCopyBizItem(OnuFePortBiz bizInDb, OnuFePortBiz bizInNe) {
		List<OnuFeBizItem> itemsInDb = bizInDb.getOnuFeBizItems();
		List<OnuFeBizItem> itemsInNe = bizInNe.getOnuFeBizItems();
		
		// With no stored items every reported item is queued for insert; otherwise items are
		// paired by port name and then by full equality.
		if (CollectionUtils.isEmpty(itemsInDb)) {
			if (CollectionUtils.isNotEmpty(itemsInNe)) {
				for (OnuFeBizItem item : itemsInNe) {
					item.setId(0L);
				}
				addedBizItems.addAll(itemsInNe);
			}
		} else {
			Map<EqNaming, List<OnuFeBizItem>> itemsInDbMap = bizItemList2Map(itemsInDb);
			Map<EqNaming, List<OnuFeBizItem>> itemsInNeMap = bizItemList2Map(itemsInNe);
			
			// Each stored item needs an equal NE item under the same port name, or it is deleted.
			for (OnuFeBizItem itemDb : itemsInDb) {
				List<OnuFeBizItem> itemNes = itemsInNeMap.get(itemDb.getOnuPortName());
				if (CollectionUtils.isEmpty(itemNes)) {
					deletedBizItems.add(itemDb);
				} else {
					OnuFeBizItem itemNe = getSameOnuFeBizItemInList(itemDb, itemNes);
					if (itemNe == null) {
						deletedBizItems.add(itemDb);
					} else {
						// A paired item that compares different is updated in place and queued for
						// update.
						if (doCompareAndCopyBizItem(itemDb, itemNe)) {
							updatedBizItems.add(itemDb);
						}
					}
				}
			}
			
			// Second pass adds reported items that have no equal stored item, e.g. stored {A} and
			// reported {A, B} under one port give no delete and one insert for B, while reported
			// {B} alone gives delete A and insert B.
			if (CollectionUtils.isNotEmpty(itemsInNe)) {
				for (OnuFeBizItem itemNe : itemsInNe) {
					List<OnuFeBizItem> itemDbs = itemsInDbMap.get(itemNe.getOnuPortName());
					if (CollectionUtils.isEmpty(itemDbs)) {
						itemNe.setId(0L);
						addedBizItems.add(itemNe);
					} else {
						OnuFeBizItem itemDb = getSameOnuFeBizItemInList(itemNe, itemDbs);
						if (itemDb == null) {
							itemNe.setId(0L);
							addedBizItems.add(itemNe);
						}
					}
				}
			}
		}
	}
	
	/**
	 * 将BizItem列表转换成根据端口名为键值的map
	 */
	private Map<EqNaming, List<OnuFeBizItem>> bizItemList2Map(List<OnuFeBizItem> items) {
		Map<EqNaming, List<OnuFeBizItem>> map = new HashMap<EqNaming, List<OnuFeBizItem>>();
		
		// A null list gives an empty map, so lookups in compareAndCopyBizItem find no items.
		if (items == null) {
			return map;
		}
		
		for (OnuFeBizItem item : items) {
			List<OnuFeBizItem> list = map.get(item.getOnuPortName());
			if (list == null) {
				list = new ArrayList<OnuFeBizItem>();
				map.put(item.getOnuPortName(), list);
			}
			list.add(item);
		}
		return map;
	}
	
	/**
	 * 从targetList中获取与srcItem相同的那个Item，如果没有则返回null
	 */
	private OnuFeBizItem getSameOnuFeBizItemInList(OnuFeBizItem srcItem, List<OnuFeBizItem> targetList) {
		// Returns the first item in targetList equal to srcItem on every compared field; the two
		// CTC bandwidth fields count only when srcItem is in CTC mode. translationState and
		// qinqState are dereferenced on srcItem, so they must be non-null.
		for (OnuFeBizItem targetItem : targetList) {
			if (srcItem.getServiceModelProfileId() == targetItem.getServiceModelProfileId()
					&& srcItem.getServiceType() == targetItem.getServiceType()
					&& srcItem.getCvlanMode() == targetItem.getCvlanMode()
					&& srcItem.getCvlanTpid() == targetItem.getCvlanTpid()
					&& srcItem.getCvlanId() == targetItem.getCvlanId()
					&& srcItem.getCos() == targetItem.getCos()
					&& srcItem.getTranslationState().equals(targetItem.getTranslationState())
					&& srcItem.getTranslateTpid() == targetItem.getTranslateTpid()
					&& srcItem.getTranslationVid() == targetItem.getTranslationVid()
					&& srcItem.getTranslateCos() == targetItem.getTranslateCos()
					&& srcItem.getQinqState().equals(targetItem.getQinqState())
					&& StringUtils.equals(srcItem.getServiceName(), targetItem.getServiceName())
					&& StringUtils.equals(srcItem.getQinqProfileName(), targetItem.getQinqProfileName())
					&& srcItem.getQinqTpid() == targetItem.getQinqTpid()
					&& srcItem.getSvlanId() == targetItem.getSvlanId()
					&& srcItem.getQinqCos() == targetItem.getQinqCos()
					&& srcItem.isQinqSvlanFlag() == targetItem.isQinqSvlanFlag()
					&& srcItem.getUpMinGuaranteedBandwidth() == targetItem.getUpMinGuaranteedBandwidth()
					&& srcItem.getUpMaxAllowedBandwidth() == targetItem.getUpMaxAllowedBandwidth()
					&& srcItem.getDownstreamBandwidth() == targetItem.getDownstreamBandwidth()
					&& srcItem.isCtcMode() == targetItem.isCtcMode()
					&& (!srcItem.isCtcMode() 
							|| (srcItem.getCtcDownMaxAllowed() == targetItem.getCtcDownMaxAllowed()
									&& srcItem.getCtcUsFixed() == targetItem.getCtcUsFixed()))
					&& SysUtils.collectionEquals(srcItem.getServiceClassification(), targetItem.getServiceClassification())
					) {
				return targetItem;
			}
		}
		return null;
	}
	
	/**
	 * Compares the same fields as getSameOnuFeBizItemInList and copies each differing one from the
	 * NE item onto the stored item. ctcMode is copied first, so the two CTC fields are compared
	 * only when the NE item is in CTC mode. Returns whether any field differed.
	 */
	private boolean doCompareAndCopyBizItem(OnuFeBizItem bizInDb, OnuFeBizItem bizInNe) {
		boolean isDiff = false;
		if (bizInDb.getServiceModelProfileId() != bizInNe.getServiceModelProfileId()) {
			isDiff = true;
			bizInDb.setServiceModelProfileId(bizInNe.getServiceModelProfileId());
		}
		if (bizInDb.getServiceType() != bizInNe.getServiceType()) {
			isDiff = true;
			bizInDb.setServiceType(bizInNe.getServiceType());
		}
		if (bizInDb.getCvlanMode() != bizInNe.getCvlanMode()) {
			isDiff = true;
			bizInDb.setCvlanMode(bizInNe.getCvlanMode());
		}
		if (bizInDb.getCvlanTpid() != bizInNe.getCvlanTpid()) {
			isDiff = true;
			bizInDb.setCvlanTpid(bizInNe.getCvlanTpid());
		}
		if (bizInDb.getCvlanId() != bizInNe.getCvlanId()) {
			isDiff = true;
			bizInDb.setCvlanId(bizInNe.getCvlanId());
		}
		if (bizInDb.getCos() != bizInNe.getCos()) {
			isDiff = true;
			bizInDb.setCos(bizInNe.getCos());
		}
		if (!bizInDb.getTranslationState().equals(bizInNe.getTranslationState())) {
			isDiff = true;
			bizInDb.setTranslationState(bizInNe.getTranslationState());
		}
		if (bizInDb.getTranslateTpid() != bizInNe.getTranslateTpid()) {
			isDiff = true;
			bizInDb.setTranslateTpid(bizInNe.getTranslateTpid());
		}
		if (bizInDb.getTranslationVid() != bizInNe.getTranslationVid()) {
			isDiff = true;
			bizInDb.setTranslationVid(bizInNe.getTranslationVid());
		}
		if (bizInDb.getTranslateCos() != bizInNe.getTranslateCos()) {
			isDiff = true;
			bizInDb.setTranslateCos(bizInNe.getTranslateCos());
		}
		if (!bizInDb.getQinqState().equals(bizInNe.getQinqState())) {
			isDiff = true;
			bizInDb.setQinqState(bizInNe.getQinqState());
		}
		if (!StringUtils.equals(bizInDb.getServiceName(), bizInNe.getServiceName())) {
			isDiff = true;
			bizInDb.setServiceName(bizInNe.getServiceName());
		}
		String qinqName = bizInDb.getQinqProfileName();
		if (!StringUtils.equals(qinqName, bizInNe.getQinqProfileName())) {
			isDiff = true;
			bizInDb.setQinqProfileName(bizInNe.getQinqProfileName());
		}
		if (bizInDb.getQinqTpid() != bizInNe.getQinqTpid()) {
			isDiff = true;
			bizInDb.setQinqTpid(bizInNe.getQinqTpid());
		}
		if (bizInDb.getSvlanId() != bizInNe.getSvlanId()) {
			isDiff = true;
			bizInDb.setSvlanId(bizInNe.getSvlanId());
		}
		if (bizInDb.getQinqCos() != bizInNe.getQinqCos()) {
			isDiff = true;
			bizInDb.setQinqCos(bizInNe.getQinqCos());
		}
		if (bizInDb.isQinqSvlanFlag() != bizInNe.isQinqSvlanFlag()) {
			isDiff = true;
			bizInDb.setQinqSvlanFlag(bizInNe.isQinqSvlanFlag());
		}
		if (bizInDb.getUpMaxAllowedBandwidth() != bizInNe.getUpMaxAllowedBandwidth()) {
			isDiff = true;
			bizInDb.setUpMaxAllowedBandwidth(bizInNe.getUpMaxAllowedBandwidth());
		}
		if (bizInDb.getUpMinGuaranteedBandwidth() != bizInNe.getUpMinGuaranteedBandwidth()) {
			isDiff = true;
			bizInDb.setUpMinGuaranteedBandwidth(bizInNe.getUpMinGuaranteedBandwidth());
		}
		if (bizInDb.getDownstreamBandwidth() != bizInNe.getDownstreamBandwidth()) {
			isDiff = true;
			bizInDb.setDownstreamBandwidth(bizInNe.getDownstreamBandwidth());
		}
		if (bizInDb.isCtcMode() != bizInNe.isCtcMode()) {
			isDiff = true;
			bizInDb.setCtcMode(bizInNe.isCtcMode());
		}
		if (bizInDb.isCtcMode()) {
			if (bizInDb.getCtcDownMaxAllowed() != bizInNe.getCtcDownMaxAllowed()) {
				isDiff = true;
				bizInDb.setCtcDownMaxAllowed(bizInNe.getCtcDownMaxAllowed());
			}
			if (bizInDb.getCtcUsFixed() != bizInNe.getCtcUsFixed()) {
				isDiff = true;
				bizInDb.setCtcUsFixed(bizInNe.getCtcUsFixed());
			}
		}
		if (!SysUtils.collectionEquals(bizInDb.getServiceClassification(), bizInNe.getServiceClassification())) {
			isDiff = true;
			bizInDb.setServiceClassification(bizInNe.getServiceClassification());
		}
		return isDiff;
	}

}
