/*
 * Routes network-element operations to the SBI that serves each element and passes SBI state
 * changes on to registered listeners. init loads ping parameters into the shared SbiProxyContext
 * config, loads SBI elements into the repository, and then starts the session check job; destroy
 * stops that job. getActiveOnus and pingNes group their elements by SBI key, make one call per SBI
 * manager and merge the answers. An SBI whose call throws is logged, and its elements are left out
 * of the merged result. Adding or deleting an element keeps the repository's route table in step
 * with the sbiSysMgr bean.
 */
package com.dradetia.lorvero.sbiproxy.service.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.bo.sbiproxy.SbiElement;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.Pair;
import com.dradetia.lorvero.framework.model.sbi.SbiPingParameter;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiSysMgr;
import com.dradetia.lorvero.sbiproxy.SbiProxyContext;
import com.dradetia.lorvero.sbiproxy.dao.SbiElementDao;
import com.dradetia.lorvero.sbiproxy.service.SbiProxyService;
import com.dradetia.lorvero.sbiproxy.service.SbiStateListener;
import com.dradetia.lorvero.sbiproxy.session.SbiSessionCheckJob;
import com.dradetia.lorvero.sbiproxy.vo.SbiInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class SbiProxyServiceImpl implements SbiProxyService {
	private SbiElementDao sbiElementDao;
	private SbiMgrRepository sbiMgrRepository;
	private SbiSessionCheckJob sbiSessionCheckJob;
	/**
	 * A copy-on-write list lets listeners be added or removed while a notification loop is
	 * running, without a ConcurrentModificationException; each loop walks a snapshot.
	 */
	private List<SbiStateListener> sbiStateListeners = new CopyOnWriteArrayList<SbiStateListener>();

	public void setSbiElementDao(SbiElementDao sbiElementDao) {
		this.sbiElementDao = sbiElementDao;
	}

	public void setSbiMgrRepository(SbiMgrRepository sbiMgrRepository) {
		this.sbiMgrRepository = sbiMgrRepository;
	}

	public void setSbiSessionCheckJob(SbiSessionCheckJob sbiSessionCheckJob) {
		this.sbiSessionCheckJob = sbiSessionCheckJob;
	}

	/**
	 * Order matters: the check job's active state hands SbiProxyContext's config, which holds
	 * these ping parameters, to each manager, and the job reads the repository's SBIs. So both
	 * must be filled before start. Exceptions from the DAO propagate; otherwise this returns true.
	 */
	public boolean init() {
		List<SbiPingParameter> sbiPingParams = this.sbiElementDao
				.getAllSbiPingParameters();
		SbiProxyContext.getSbiConfigParameter().setPingParameters(sbiPingParams);

		List<SbiElement> sbiEles = this.sbiElementDao.getAllSbiElements();
		this.sbiMgrRepository.init(sbiEles);

		this.sbiSessionCheckJob.start();
		SbiProxyContext.getLogger().info("SbiProxyService init completed!");
		return true;
	}

	public void destroy() {
		this.sbiSessionCheckJob.close();
	}

	public void shutdownSbi(String sbiKey, int opType, int delaySeconds) {
	}

	public void startSbi(String sbiKey) {
	}

	public void addSbiStateListener(SbiStateListener listener) {
		this.sbiStateListeners.add(listener);
	}

	public void removeSbiStateListener(SbiStateListener listener) {
		this.sbiStateListeners.remove(listener);
	}

	/**
	 * Each listener call is isolated: if one throws, the warning is logged and the remaining
	 * listeners are still notified. sbiStateInit and sbiStateUnactive follow the same pattern.
	 */
	public void sbiStateActive(String sbiIp) {
		for (SbiStateListener listener : this.sbiStateListeners) {
			try {
				listener.active(sbiIp);
			} catch (Exception ex) {
				SbiProxyContext.getLogger().warn(ex.getMessage());
			}
		}
	}

	/**
	 * livable tells listeners whether the first check found the SBI up or down.
	 */
	public void sbiStateInit(boolean livable, String sbiIp) {
		for (SbiStateListener listener : this.sbiStateListeners)
			try {
				listener.init(livable, sbiIp);
			} catch (Exception ex) {
				SbiProxyContext.getLogger().warn(ex.getMessage());
			}
	}

	public void sbiStateUnactive(String sbiIp) {
		for (SbiStateListener listener : this.sbiStateListeners)
			try {
				listener.unactive(sbiIp);
			} catch (Exception ex) {
				SbiProxyContext.getLogger().warn(ex.getMessage());
			}
	}

	public synchronized <T> T getInterface(Class<T> adaptorClazz, Long neId,
			boolean checkNeConnectionState) {
		throw new UnsupportedOperationException("getInterface");
	}

	// 动态添加一条网元
	public void addManagedElement(NetworkElement ne) {
		// The route table entry is added before the manager is told; deleteManagedElement does the
		// reverse, telling the manager first and then removing the entry.
		this.sbiMgrRepository.add2NeRouteTable(ne);

		SbiSysMgr sbiSysMgr = BizContext.getBean("sbiSysMgr",
				SbiSysMgr.class);
		sbiSysMgr.addManagedElement(ne);
	}

	public void deleteManagedElement(EqNaming ne) {
		SbiSysMgr sbiSysMgr = BizContext.getBean("sbiSysMgr",
				SbiSysMgr.class);
		sbiSysMgr.deleteManagedElement(ne);
		this.sbiMgrRepository.removeFromNeRouteTable(ne);
	}

	/**
	 * Returns null for null or empty input; otherwise returns a map that may be empty if every SBI
	 * call failed or returned null.
	 */
	public Map<EqNaming, List<Onu>> getActiveOnus(List<EqNaming> oltIds) {
		if (CollectionUtils.isEmpty(oltIds)) {
			return null;
		}
		Map<EqNaming, List<Onu>> map = new HashMap<EqNaming, List<Onu>>();

		Map<String, List<EqNaming>> sbiNeMap = new HashMap<String, List<EqNaming>>();
		Map<String, SbiSysMgr> sbiMgrMap = new HashMap<String, SbiSysMgr>();

		batchSelectSbi(oltIds, sbiNeMap, sbiMgrMap);

		Iterator<String> it = sbiNeMap.keySet().iterator();
		while (it.hasNext()) {
			String sbiKey = it.next();
			List<EqNaming> containIds = sbiNeMap.get(sbiKey);
			List<EqNaming> operatorIds = new ArrayList<EqNaming>();

			SbiSysMgr sbiSysMgr = sbiMgrMap.get(sbiKey);

			Map<EqNaming, List<Onu>> sbiResult = null;

			try {
				// operatorIds and onuPonPair grow in step, so pair i holds the stored ONUs of OLT
				// i and the device names of that OLT's EPON cards.
				List<Pair<List<Onu>, List<EqNaming>>> onuPonPair = new ArrayList<Pair<List<Onu>, List<EqNaming>>>();
				EqmService eqmService = EqmUtils.getEqmService();
				for (EqNaming oltNaming : containIds) {
					ReentrantLock lock = BizContext.neLock.get(oltNaming);
					// An OLT whose BizContext.neLock entry is currently held is skipped, so it
					// gets no entry in the result this time.
					if ((lock == null) || (!lock.isLocked())) {
						operatorIds.add(oltNaming);
						
						List<Onu> oldOnus = eqmService.getOnusByTarget(oltNaming);
						List<EponCard> ponCards = eqmService.getChildren(
								EponCard.class, oltNaming);
						
						List<EqNaming> ponCardNamings = SysUtils.getPropertyList(ponCards, "deviceName", 
							EqNaming.class);
						
						Pair<List<Onu>, List<EqNaming>> pair = new Pair<List<Onu>, List<EqNaming>>(
								oldOnus, ponCardNamings);
						onuPonPair.add(pair);
					}
				}

				// This is still called when every OLT of this SBI was skipped, with empty lists.
				sbiResult = sbiSysMgr.fetchActiveOnus(operatorIds, onuPonPair);
			} catch (Exception ex) {
				SbiProxyContext.getLogger().warn(ex.getMessage());
				// A failure in the equipment lookups or in the fetch drops this SBI's whole group;
				// the loop moves on to the next SBI.
				continue;
			}
			if (sbiResult != null)
				map.putAll(sbiResult);
		}
		return map;
	}

	/**
	 * Groups ids by serving SBI and keeps input order within each group. For example, A and B on
	 * s1 and C on s2 give {s1:[A,B], s2:[C]}. Each key's SbiSysMgr comes from that SBI's active
	 * manager when the key is first seen.
	 */
	private void batchSelectSbi(List<EqNaming> neIds,
			Map<String, List<EqNaming>> sbiNeMap,
			Map<String, SbiSysMgr> sbiMgrMap) {
		for (EqNaming neId : neIds) {
			SbiInfo sbi = this.sbiMgrRepository.getSbiInfoByNeId(neId);
			String sbiKey = sbi.getSbiKey();
			List<EqNaming> containIds = sbiNeMap.get(sbiKey);
			if (containIds == null) {
				containIds = new ArrayList<EqNaming>();
				sbiNeMap.put(sbiKey, containIds);
				sbiMgrMap.put(sbiKey, sbi.getActiveSbiMgr().getSbiSysMgr());
			}
			containIds.add(neId);
		}
	}

	/**
	 * Same grouping as batchSelectSbi, but for Olt objects, looking up the SBI through each Olt's
	 * getNe().
	 */
	private void batchOLtSelectSbi(List<Olt> neIds,
			Map<String, List<Olt>> sbiNeMap, Map<String, SbiSysMgr> sbiMgrMap) {
		for (Olt neId : neIds) {
			SbiInfo sbi = this.sbiMgrRepository.getSbiInfoByNeId(neId.getNe());
			String sbiKey = sbi.getSbiKey();
			List<Olt> containIds = sbiNeMap.get(sbiKey);
			if (containIds == null) {
				containIds = new ArrayList<Olt>();
				sbiNeMap.put(sbiKey, containIds);
				sbiMgrMap.put(sbiKey, sbi.getActiveSbiMgr().getSbiSysMgr());
			}
			containIds.add(neId);
		}
	}

	/**
	 * Returns null for empty input. Each SBI pings its own OLTs with the given retry count. A
	 * thrown exception leaves that SBI's result null, and null or empty results are skipped when
	 * merging.
	 */
	public Map<EqNaming, Boolean> pingNes(List<Olt> olts, int retryNum) {
		if (CollectionUtils.isEmpty(olts)) {
			return null;
		}

		Map<EqNaming, Boolean> map = new HashMap<EqNaming, Boolean>();

		Map<String, List<Olt>> sbiNeMap = new HashMap<String, List<Olt>>();
		Map<String, SbiSysMgr> sbiMgrMap = new HashMap<String, SbiSysMgr>();

		batchOLtSelectSbi(olts, sbiNeMap, sbiMgrMap);

		Iterator<String> it = sbiNeMap.keySet().iterator();
		while (it.hasNext()) {
			String sbiKey = it.next();
			List<Olt> containIds = sbiNeMap.get(sbiKey);
			SbiSysMgr sbiSysMgr = sbiMgrMap.get(sbiKey);

			Map<EqNaming, Boolean> sbiResult = null;
			try {
				sbiResult = sbiSysMgr.pingNes(containIds, retryNum);
			} catch (Exception ex) {
				SbiProxyContext.getLogger().warn(ex.getMessage());
			}
			if (!MapUtils.isEmpty(sbiResult))
				map.putAll(sbiResult);
		}
		return map;
	}

	/**
	 * Discovery by address and SNMP goes straight to the sbiEqmMgr bean, with no per-SBI routing.
	 */
	public EquipmentScanResult searchDeviceType(String ip, int snmpPort,
			List<DeviceType> deviceTypes, List<String> communities) {
		SbiEqmMgr sbiEqmMgr = BizContext.getBean("sbiEqmMgr",
				SbiEqmMgr.class);
		return sbiEqmMgr.searchDeviceType(ip, snmpPort,
				deviceTypes, communities);
	}

	/**
	 * The SBI is chosen by the login parameter's IP address. The call goes to its current active
	 * manager, which is the standby's manager after SbiDeadState has failed it over.
	 */
	public DeviceType searchDeviceType(ManufactureNeLoginParam param) {
		SbiInfo sbi = this.sbiMgrRepository.getSbiInfoByIp(param.getIpAddress());
		SbiSysMgr sbiSysMgr = sbi.getActiveSbiMgr().getSbiSysMgr();
		return sbiSysMgr.searchDeviceType(param);
	}
}
