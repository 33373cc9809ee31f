/*
 * Reconciles the stored ONU list of an OLT with the ONUs the device reports. Stored ONUs without a
 * topology node are first marked deleted. OnuComparator then splits the remaining list into added,
 * updated and deleted ONUs, which are created, updated or removed through EqmService. A lock per
 * element, shared through BizContext.neLock, keeps concurrent syncs of the same element out. When
 * ONUs were added, the task switches to NewSingle mode, so each new ONU gets its own system sync
 * after the lock is released.
 */
package com.dradetia.lorvero.sync.item.v1600d4;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.sync.enums.ProxiedNeSyncMode;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sm.service.util.SmUtils;
import com.dradetia.lorvero.sync.comparator.OnuComparator;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractEqmSync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections.CollectionUtils;

/**
 * onu列表同步：先对比，然后判别增加、删除、更新
 */
public class V1600d4NeOnuListSyn extends AbstractEqmSync {

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners,
					 EqNaming... complexEqNaming) {
		//1 从南向获得onu列表
		EqNaming neNaming= target.getNe();
		EqmService eqmService = this.getEqmService();
		// The element is cast to Olt, so the target must belong to an OLT. New ONUs are attached
		// to this object.
		Olt olt = (Olt) eqmService.getNetworkElement(neNaming);
		DeviceType deviceType = olt.getDeviceType();
		List<Onu> oldOnus = eqmService.getOnusByTarget(target);
		List<Onu> newOnus = new ArrayList<Onu>();
		ReentrantLock lock = new ReentrantLock();
		// putIfAbsent followed by get makes every caller for the same element share one lock
		// instance, even when two threads race to create it. The locally built lock is dropped if
		// one already existed.
		BizContext.neLock.putIfAbsent(neNaming, lock);
		lock = BizContext.neLock.get(neNaming);
		// tryLock does not wait. If another sync of the same element holds the lock, this one
		// fails at once with CmException 5029.
		if (!lock.tryLock())
			throw new CmException(5029);
		// 新加的
		List<Onu> addedOnus = new ArrayList<Onu>();
		// 更新的
		List<Onu> updatedOnus = new ArrayList<Onu>();
		// 删除的
		List<Onu> deletedOnus = new ArrayList<Onu>();
		// Runs before the comparison, so ONUs missing from the topology end up deleted rather than
		// being matched against the device list.
		this.clearLitterOnus(oldOnus, deletedOnus);
		try {
			//获取设备上所有onu
			newOnus = eqmService.getOnus(target);
			//oldOnus和newOnus比较
			compare(oldOnus, newOnus, addedOnus, updatedOnus, deletedOnus, new OnuComparator(), neNaming);
			//设置新增onu的所属olt和名称
			if(CollectionUtils.isNotEmpty(addedOnus)){
				for(Onu onu : addedOnus){
					onu.setOlt(olt);
					// The name is looked up by MAC address and is used for both the ONU name and
					// the EMS name.
					String name = this.getEqmService().getEqNameByMac(onu.getMacAddress());
					onu.setOnuName(name);
					onu.setEmsName(name);
				}
			}
			// 批量保存新增Onu设备
			this.getEqmService().createOnus(addedOnus);
			if(CollectionUtils.isNotEmpty(addedOnus)) {
				//增加Onu信息发生后，需要添加日志
				for (Onu onu : addedOnus) {
					// One operation log entry is written for each added ONU, recorded as user root
					// with the server IP.
					OperationLog log = new OperationLog();
					log.setCatalog(1);
					log.setOperationType("oplog.CmFacade.authorizeOnus");
					log.setLogTime(System.currentTimeMillis());
					log.setUserName("root");
					log.setLoginIp(BizContext.getServerIp());
					SmUtils.getOperationLogManager().saveOperationLog(log);
				}
				// This mode is what makes the per-ONU syncs run further down.
				this.getSyncTask().setProxiedNeSyncMode(ProxiedNeSyncMode.NewSingle);
			}
			// 删除掉了的Onu设备
			if(CollectionUtils.isNotEmpty(deletedOnus))
				this.getEqmService().removeOnus(deletedOnus.toArray(new Onu[0]));
			//更新设备信息
			if(CollectionUtils.isNotEmpty(updatedOnus))
				this.getEqmService().updateOnus(updatedOnus.toArray(new Onu[0]));

			//收集正常连接onu的上行PON口
			List<EqNaming> ponNamingList = new ArrayList<EqNaming>();
			for(Onu onu : newOnus) {
				EqNaming ponNaming = onu.getUpLinkPort();
				//解析上行PON口端口索引
				int ponPort = EqNamingFactory.getPortNoByNaming(ponNaming);
				int port = ObjectUtil.getPonAddUpLink(deviceType, ponPort);
				EqNaming newPonNaming = EqNamingFactory.createPortNaming(ponNaming.getParent(), port);
				if(onu.getConnectionState() == ConnectionState.NORMAL_CONNECTED
						&& ! ponNamingList.contains(ponNaming)){
					ponNamingList.add(newPonNaming);
				}
			}
		} catch (Exception e) {
			// Any failure is rethrown unchecked. The finally block still releases the element
			// lock.
			throw new RuntimeException(e);
		} finally {
			lock.unlock();
		}
		// Runs outside the locked section, so the syncs of new ONUs start after this element's
		// lock is released.
		if(this.getSyncTask().getProxiedNeSyncMode() == ProxiedNeSyncMode.NewSingle) {
			//同步新增的onu
			if(CollectionUtils.isNotEmpty(addedOnus)) {
				for (Onu onu : addedOnus) {
					this.getSyncService().sync(onu.getDeviceName(), TaskType.SYSTEM);
				}
			}
		}
		return ;
	}

	/**
	 * 拓扑中没有节点的onu视为脏数据，加入删除列表并从旧列表中移除
	 */
	private void clearLitterOnus(List<Onu> oldOnus, List<Onu> deletedOnus){
		List<Onu> litterOnus = new ArrayList<>();
		List<NeNode> nodeList;
		for(Onu onu : oldOnus){
			nodeList = this.getEqmService().getNeNodeByEqNaming(onu.getDeviceName());
			if(nodeList.isEmpty()){
				deletedOnus.add(onu);
				litterOnus.add(onu);
			}
		}
		oldOnus.removeAll(litterOnus);
	}
}
