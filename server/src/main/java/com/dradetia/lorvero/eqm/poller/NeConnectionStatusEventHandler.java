/*
 * Applies connection-state results to the stored network elements, the topology view and fault
 * events. handle receives a map from device name to either a ConnectionState (OLTs and other
 * elements) or a map of ONU details. dealWithHandleSfuOnu compares reported ONUs with the stored
 * ones under each OLT, updates the matched ones through handle, and then removes stale ONUs and
 * creates new ones under a per-OLT lock. deviceStatusMap caches the last known state per device
 * and is what decides whether an alarm is raised.
 */
package com.dradetia.lorvero.eqm.poller;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.sync.service.SyncService;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;

/**
 * 检测网元连接状态事件，并处理
 * 
 */
public class NeConnectionStatusEventHandler {
	// 保存发生上下线变化的网元的状态，防止反复设置
	private Map<EqNaming, ConnectionState> deviceStatusMap = new HashMap<EqNaming, ConnectionState>();

	/**
	 * These are filled from BizContext in init, which the constructor calls.
	 */
	private NetworkElementDao networkElementDao;
	private EqmService eqmService;
	private FmService fmService;
	private TopoService topoService;
	private SyncService syncService;
	private Logger logger = EqmContext.getLogger();

	public NeConnectionStatusEventHandler() {
		this.init();
	}

	public void init() {
		this.networkElementDao = (NetworkElementDao) BizContext.getBean("networkElementDao");
		this.eqmService = (EqmService) BizContext.getBean("eqmService");
		this.fmService = (FmService) BizContext.getBean("fmService");
		this.topoService = (TopoService) BizContext.getBean("topoService");
		this.syncService = (SyncService) BizContext.getBean("syncService");
	}

	/**
	 * 处理网元连接状态事件
	 * 
	 * @param statusMap
	 * @param needLoadStatus
	 */
	@SuppressWarnings("unchecked")
	public void handle(Map<EqNaming, Object> statusMap, boolean needLoadStatus) {
		// Works through each entry independently: a failed update is logged and the loop moves on
		// to the next device.
		if (MapUtils.isEmpty(statusMap)) {
			return;
		}
		// The ONU path passes false and relies instead on dealWithHandleSfuOnu having seeded
		// deviceStatusMap from the stored ONUs.
		if (needLoadStatus) {
			this.loadAllNeConnStatus();
		}

		for (Iterator<EqNaming> it = statusMap.keySet().iterator(); it.hasNext();) {
			EqNaming ne = it.next();
			Object value = statusMap.get(ne);
			// 非ONU设备处理
			if (value instanceof ConnectionState) {
				// A plain state value marks the non-ONU path. The value is compared with the
				// cached state, which this branch does not update itself.
				ConnectionState linkUpStatus = (ConnectionState) value;
				ConnectionState oldLinkUpStatus = this.deviceStatusMap.get(ne);
				// 断开或状态变化时更新
				if (linkUpStatus.equals(ConnectionState.DISCONNECTED) || (!linkUpStatus.equals(oldLinkUpStatus))) {
					try {
						this.updateDeviceConnectionStatus(ne, linkUpStatus);
					} catch (Exception ex) {
						EqmContext.getLogger().error("updateDeviceConnectionStatus failed", ex);
					}
				}
				boolean isChanged = false;
				if (oldLinkUpStatus == null) {
					isChanged = true;
				} else {
					isChanged = !linkUpStatus.equals(oldLinkUpStatus);
				}

			} else {
				// ONU处理
				Map<String, Object> onuInfos = (Map<String, Object>) value;
				// Built by dealWithHandleSfuOnu. OnuName is present only when needUpdate is true,
				// and domainKey is not set there, so it arrives as null.
				ConnectionState linkUpStatus = (ConnectionState) onuInfos.get("ConnectionState");
				String onuName = (String) onuInfos.get("OnuName");
				Boolean needUpdate = (Boolean) onuInfos.get("needUpdate");
				String domainKey = (String) onuInfos.get("domainKey");
				ConnectionState oldLinkUpStatus = this.deviceStatusMap.get(ne);
				boolean isChanged = false;
				if (oldLinkUpStatus == null) {
					isChanged = true;
				} else {
					isChanged = (linkUpStatus != oldLinkUpStatus);
				}
				// 沒有变化且不需要刷新，跳过
				if ((!isChanged) && (!needUpdate))
					continue;

				try {
					// Stores the state and name first; a disconnect or resume event is sent only
					// when the state actually changed.
					this.updateDeviceConnectionStatusAndMacAndName(ne, linkUpStatus, onuName, domainKey);
					if (isChanged) {
						if (linkUpStatus == ConnectionState.DISCONNECTED) {
							fmService.sendInnerEventMessage(ne, ProbableCause.NE_DISCONNECTION, false, "");
						} else {
							fmService.sendInnerEventMessage(ne, ProbableCause.NE_DISCONNECTION_RESUME, false, "");
						}
					}
				} catch (Exception ex) {
					EqmContext.getLogger().error("更新数据库，并发送消息到客户端  failed", ex);
				}
			}

		}
	}

	/**
	 * 处理ONU连接状态
	 * 
	 * @param activedOnuMap
	 */
	public void handleSfuOnu(Map<EqNaming, List<Onu>> activedOnuMap) {
		// Compares against every ONU in the database. isSync is false, so a name is rewritten only
		// when it differs.
		if (MapUtils.isEmpty(activedOnuMap)) {
			return;
		}
		List<Onu> allOnus = networkElementDao.getNetworkElements(Onu.class);
		dealWithHandleSfuOnu(activedOnuMap, allOnus, false);
	}

	public void dealWithHandleSfuOnu(Map<EqNaming, List<Onu>> activedOnuMap, List<Onu> allOnus, boolean isSync) {
		if (MapUtils.isEmpty(activedOnuMap)) {
			return;
		}

		// Only OLTs in activedOnuMap get a bucket, so stored ONUs under other OLTs are neither
		// compared nor removed.
		Map<EqNaming, Map<String, Onu>> allOnuMap = new HashMap<EqNaming, Map<String, Onu>>();
		for (EqNaming oltNaming : activedOnuMap.keySet()) {
			allOnuMap.put(oltNaming, new HashMap<String, Onu>());
		}
		for (Onu onu : allOnus) {
			EqNaming oltNaming = onu.getUpLinkPort().getNe();
			String key = null;
			key = getOnuKey(onu);
			if (allOnuMap.containsKey(oltNaming)) {
				allOnuMap.get(oltNaming).put(key, onu);
				// Seeds the state cache with each stored ONU's state, which handle(…, false) later
				// compares against.
				this.deviceStatusMap.put(onu.getDeviceName(), onu.getConnectionState());
			}
		}

		// 新发现的ONU
		Map<EqNaming, List<Onu>> newOnuMap = new HashMap<EqNaming, List<Onu>>();

		// 更改连接状态
		Map<EqNaming, Object> onuInfoMap = new HashMap<EqNaming, Object>();
		// 开始处理每个OLT下面激活的ONU
		Iterator<EqNaming> it = activedOnuMap.keySet().iterator();
		while (it.hasNext()) {
			EqNaming oltNaming = it.next();
			newOnuMap.put(oltNaming, new ArrayList<Onu>());

			Olt olt = (Olt) eqmService.getNetworkElement(oltNaming);

			List<Onu> activeOnus = activedOnuMap.get(oltNaming);
			Map<String, Onu> oldOnus = allOnuMap.get(oltNaming);

			DeviceType oltDeviceType = getOltDeviceType(oltNaming);

			if (CollectionUtils.isNotEmpty(activeOnus)) {
				Map<String, Object> onuInfos = null;
				for (Onu onu : activeOnus) {
					String key = null;
					key = getOnuKey(onu);
					// A reported ONU with no stored match is new. It gets its OLT set and is
					// created later.
					Onu simpleOnu = oldOnus.get(key);
					if (simpleOnu == null) {
						newOnuMap.get(oltNaming).add(onu);
						// 建立父子关系
						onu.setOlt(olt);
						continue;
					}
					// Removing matched keys leaves in oldOnus exactly the stored ONUs that were
					// not reported, and these are deleted below.
					oldOnus.remove(key);

					onuInfos = new HashMap<String, Object>();
					onuInfos.put("ConnectionState", onu.getConnectionState());
					// When isSync is true, the name is always rewritten and the row updated even
					// if the state is unchanged.
					if ((isSync) || (!simpleOnu.getEmsName().equals(onu.getEmsName()))) {
						onuInfos.put("OnuName", onu.getEmsName());
						onuInfos.put("needUpdate", true);
					} else {
						onuInfos.put("needUpdate", false);
					}
					// The entry is keyed by the stored ONU's device name, because that is how
					// handle finds the entity.
					onuInfoMap.put(simpleOnu.getDeviceName(), onuInfos);
				}
			}

		}
		this.handle(onuInfoMap, false);

		// 删除OLT下已不存在的ONU，创建新ONU
		for (EqNaming oltNaming : allOnuMap.keySet()) {
			NetworkElement olt = eqmService.getNetworkElement(oltNaming);
			if (olt == null) {
				continue;
			}

			// ONU 和OLT 操作时的锁保证
			ReentrantLock lock = new ReentrantLock();
			// putIfAbsent followed by get makes all callers share one lock per OLT through
			// BizContext.neLock.
			BizContext.neLock.putIfAbsent(oltNaming, lock);
			lock = BizContext.neLock.get(oltNaming);
			// This is non-blocking. If another operation holds the OLT, its removals and creations
			// are skipped until the next call.
			if (!lock.tryLock()) {
				continue;
			}

			Map<String, Onu> map = allOnuMap.get(oltNaming);
			try {
				// The stale ONUs are removed first, then the new ones are created, and each new
				// ONU then gets a SYSTEM sync task.
				eqmService.removeOnus(map.values().toArray(new Onu[0]));
				eqmService.createOnus(newOnuMap.get(oltNaming));

				for (Onu newOnu : newOnuMap.get(oltNaming)) {
					syncService.sync(newOnu.getDeviceName(), TaskType.SYSTEM);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs in finally, so the lock is released even when removal, creation or sync
				// fails.
				if (BizContext.neLock.get(oltNaming) != null)
					BizContext.neLock.get(oltNaming).unlock();
			}
		}
	}

	/**
	 * Any lookup exception is treated the same as "not found".
	 */
	private boolean isOnuExist(int onuIndex, EqNaming oltNe) {
		Onu onu = null;
		try {
			onu = eqmService.getOnuByOnuIndexFromDB(onuIndex, oltNe);
		} catch (Exception e) {
			return false;
		}
		if (onu == null) {
			return false;
		}
		return true;
	}

	String key = null;

	private DeviceType getOltDeviceType(EqNaming oltNaming) {
		NetworkElement olt = eqmService.getNetworkElement(oltNaming);
		if (olt == null) {
			return null;
		}
		return olt.getDeviceType();
	}

	/**
	 * Joins the uplink port, auth number, device type and MAC with colons. Two ONUs match only if
	 * all four agree, so a changed MAC makes an ONU count as new and its old record is removed.
	 */
	private String getOnuKey(Onu onu) {
		return onu.getUpLinkPort().toString() + ":" + onu.getAuthNo() + ":" + onu.getDeviceType().toString() + ":"
				+ onu.getMacAddress();
	}

	

	/**
	 * 获取所有网元连接状态
	 */
	@SuppressWarnings("rawtypes")
	private void loadAllNeConnStatus() {
		// Each row holds [device naming, state]. Rows overwrite cache entries, and devices missing
		// from the result keep their earlier cached state.
		EqNaming ne = null;
		List<Object[]> list = this.networkElementDao.getAllNeConnectionState();
		for (Object[] obj : list) {
			ne = (EqNaming) obj[0];
			ConnectionState state = (ConnectionState) obj[1];
			this.deviceStatusMap.put(ne, state);
		}
		list = null;
	}

	/**
	 * These count calls to updateDeviceConnectionStatus by outcome; common counts every call that
	 * gets past the database update.
	 */
	int DISCONNECTED = 0;
	int NORMAL_CONNECTED = 0;
	int common = 0;

	/**
	 * 更改网元状态及发送内部事件
	 * 
	 * @param neNaming
	 * @param connectionStatus
	 */
	public void updateDeviceConnectionStatus(EqNaming neNaming, ConnectionState connectionStatus) {
		// The fault event is sent before the database write, so the event still goes out if the
		// later steps throw.
		if (connectionStatus == ConnectionState.DISCONNECTED) {
			// 生成FM界面显示告警,内部事件
			NetworkElement neElement = eqmService.getNetworkElement(neNaming);
			fmService.sendInnerEventMessage(neNaming, ProbableCause.NE_DISCONNECTION, false, "");
			neElement = null;
			DISCONNECTED++;
		} else {
			// 生成FM界面显示告警清除,内部事件
			fmService.sendInnerEventMessage(neNaming, ProbableCause.NE_DISCONNECTION_RESUME, false, "");
			NetworkElement neElement = eqmService.getNetworkElement(neNaming);
			neElement = null;
			NORMAL_CONNECTED++;
		}

		NetworkElement ne = networkElementDao.getUniqueEntityByOneProperty("deviceName", neNaming);
		ne.setConnectionState(connectionStatus);
		networkElementDao.updateEntity(ne);

		// 更改拓扑上device node状态
		NeNode updatedNeNode = new NeNode();
		updatedNeNode.setNe(neNaming);
		// Any state other than NORMAL_CONNECTED marks the topology node as link-down.
		updatedNeNode.setLinkDown(connectionStatus != ConnectionState.NORMAL_CONNECTED);
		updatedNeNode.setToModifiedValueMap("linkDown", updatedNeNode.getLinkDown());
		topoService.updateTopoElementProperty(updatedNeNode, 1);
		// Also updates the in-memory simple view, so readers of it see the new state.
		SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(ne.getDeviceName());
		sne.setConnectionState(connectionStatus);
		ne = null;
		updatedNeNode = null;
		sne = null;
		common++;
	}

	private DeviceType getTopDeviceType(NetworkElement ne) {
		// Resolves the device that owns the uplink port's parent and returns its type.
		NetworkElement noProxiedDeviceByNaming = EqmUtils.getNoProxiedDeviceByNaming(ne.getUpLinkPort().getParent());
		return noProxiedDeviceByNaming.getDeviceType();
	}

	List updateDomain = new ArrayList();

	public void updateDeviceConnectionStatusAndMacAndName(EqNaming neNaming, ConnectionState connectionStatus,
			String onuName, String domainKey) {
		// Devices with no stored entity are skipped silently, with no topology or cache change.
		NetworkElement ne = networkElementDao.getUniqueEntityByOneProperty("deviceName", neNaming);
		if (null == ne) {
			return;
		}
		DeviceType topDeviceType = null;
		if (ne instanceof Onu) {
			Onu onu = (Onu) ne;
			onu.setConnectionState(connectionStatus);
			// Name and domain are changed only when they are supplied; a null value leaves the
			// stored one as it is.
			if (onuName != null) {
				onu.setOnuName(onuName);
				if (null != onu.getOlt())
					topDeviceType = onu.getOlt().getDeviceType();
				else
					topDeviceType = getTopDeviceType(ne);
			}
			if (domainKey != null) {
				onu.setDomainKey(domainKey);
			}
			networkElementDao.updateEntity(onu);
		} else {
			ne.setConnectionState(connectionStatus);
			networkElementDao.updateEntity(ne);
		}

		// 更改拓扑上device node状态
		NeNode updatedNeNode = new NeNode();
		updatedNeNode.setNe(neNaming);
		updatedNeNode.setLinkDown(connectionStatus != ConnectionState.NORMAL_CONNECTED);
		updatedNeNode.setToModifiedValueMap("linkDown", updatedNeNode.getLinkDown());
		if (onuName != null && null == topDeviceType)
			topDeviceType = getTopDeviceType(ne);
		topoService.updateTopoElementProperty(updatedNeNode, 1);

		// The list is a field reused across calls, so it is cleared to make sure only this device
		// is moved.
		updateDomain.clear();
		// 更改拓扑domain
		if (domainKey != null) {
			updateDomain.add(updatedNeNode.getNe().toString());
			// Moves this device's topology node into the given domain.
			topoService.moveTopoElement(updateDomain, domainKey);

		}
		SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(ne.getDeviceName());
		sne.setConnectionState(connectionStatus);
	}

}
