/*
 * Synchronizes the ports of proxied ONUs under a target with what the device reports, by applying
 * a per-port diff instead of a full replace. It picks which network element to query and builds
 * one parameter per proxied ONU. It then fetches all their ports in one call and compares them
 * with the stored ports to split them into added, updated and deleted lists. The lists are written
 * in the order remove, create, update.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.SyncStrategy;
import com.dradetia.lorvero.sync.comparator.EqBoComparator;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 同步所有pon网元下施管onu端口
 *
 */
public class AllProxiedOnuPortSync extends AbstractEqmSync {

	@Override
	public void sync(EqNaming target, List<SyncListener> syncListeners, EqNaming... relatedNes) {
		NetworkElement container = getEqmService().getNetworkElement(target.getNe());
		// A proxied container is queried through the element at the other end of its uplink port.
		// A container that is not proxied is queried by its own device name.
		EqNaming topNe = container.getDeviceType().isProxied() ? container.getUpLinkPort().getNe() : container.getDeviceName();
		
		List<Onu> onus = getEqmService().getOnusByTargetAndDeviceTypes(target, DeviceType.getProxiedDeviceTypes(NeType.onu));
		// With no proxied ONUs there is nothing to query or compare, so the stored ports are left
		// untouched.
		if(CollectionUtils.isEmpty(onus)) {
			return;
		}
		
		List<OnuParam> onuParams = new ArrayList<OnuParam>();
		for(Onu onu : onus) {
			OnuParam onuParam = new OnuParam(onu);
			// Only ONUs in the NORMAL_CONNECTED state get linkStatus set to true. All other ONUs
			// carry no linkStatus entry at all.
			if(ConnectionState.NORMAL_CONNECTED == onu.getConnectionState()) {
				onuParam.addAdditionalInfo("linkStatus", true);
			}
			onuParams.add(onuParam);
		}
		
		SyncStrategy syncStrategy = SyncStrategy.all;
		List<Port> sbiNewPorts = getSbiEqmMgr().getAllPortByOnu(topNe, true, syncStrategy, onuParams.toArray(new OnuParam[0]));
		List<Port> oldPorts = getEqmService().getProxiedNeEqBosByTarget(target, Port.class, DeviceType.getProxiedDeviceTypes(NeType.onu));
		List<Port> addedPorts = new ArrayList<>();
		List<Port> updatedPorts = new ArrayList<>();
		List<Port> deletedPorts = new ArrayList<>();
		
		AllOnuPortComparatorFilter filter = new AllOnuPortComparatorFilter();
		// Fills the three empty lists above by matching the stored ports against the device ports,
		// using EqBoComparator, the filter and the target's element.
		compare(oldPorts, sbiNewPorts, addedPorts, updatedPorts, deletedPorts, new EqBoComparator(), filter, target.getNe());
		
		// 删除端口
		if(CollectionUtils.isNotEmpty(deletedPorts)) {
			getEqmService().removePorts(deletedPorts.toArray(new Port[0]));
		}
		// 添加端口
		if (CollectionUtils.isNotEmpty(addedPorts)) {
			getEqmService().createPorts(addedPorts.toArray(new Port[0]));
		}
		// 修改端口
		if (CollectionUtils.isNotEmpty(updatedPorts)) {
			getEqmService().updatePorts(updatedPorts.toArray(new Port[0]));
		}
		
	}

}
