/*
 * Client-facing entry point for performance switch states and optical detect switch states,
 * forwarded to an injected PerfSwitchStateService. Writes to proxied-NE switch states first drop
 * entries whose enable value already matches the stored state of their ONU. The remaining entries
 * are written and then passed on to setPeerProxiedNePerfSwitchStates, which repeats the check
 * against each peer ONU in a hand-in-hand group and writes the peer copies. Optical detect states
 * are mirrored the same way but without the comparison.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.cm.service.perfswitchstate.PerfSwitchStateService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.interfaces.client.cm.PerfSwitchStateFacade;

import java.util.ArrayList;
import java.util.List;

public class PerfSwitchStateFacadeImpl implements PerfSwitchStateFacade {

	private PerfSwitchStateService perfSwitchStateService;

	public void setPerfSwitchStateService(
			PerfSwitchStateService perfSwitchStateService) {
		this.perfSwitchStateService = perfSwitchStateService;
	}

	public List<PerfSwitchState> getPerSwitchStatesByTarget(EqNaming target) {
		return perfSwitchStateService.getPerSwitchStatesByTarget(target);
	}

	public List<PerfSwitchState> getProxiedNePerfSwitchStatesByTarget(
			EqNaming target, boolean fromDevice) {
		return perfSwitchStateService.getProxiedNePerfSwitchStatesByTarget(target, fromDevice);
	}

	public void setPerfSwitchStates(List<PerfSwitchState> perfSwitchStates) {
		perfSwitchStateService.setPerfSwitchStates(perfSwitchStates);
	}

	public void setProxiedNePerfSwitchStates(List<PerfSwitchState> perfSwitchStates) {
		// Skip entries whose enable state already matches the stored one
		List<PerfSwitchState> filteredConfig=new ArrayList<PerfSwitchState>();
		for (PerfSwitchState config : perfSwitchStates) {
			Onu onu=EqmUtils.getOnu(config.getMo());
			// Stored states are read with fromDevice false, and only the first entry's enable
			// value is compared; a null or empty result counts as a change, so the entry is kept.
			List<PerfSwitchState> ss=getProxiedNePerfSwitchStatesByTarget( onu.getDeviceName(),false);
			if(null!=ss && ss.size()!=0 && ss.get(0).getEnable().getValue() == config.getEnable().getValue()) continue;
			filteredConfig.add(config);
		}
		if(filteredConfig.size()==0) return;
		// The peer step runs after this write and receives the same filtered objects, which it
		// then retargets.
		perfSwitchStateService.setProxiedNePerfSwitchStates(filteredConfig);
		setPeerProxiedNePerfSwitchStates(filteredConfig);
	}
	
	/**
	 * Public, so it can also be called on its own. Each qualifying entry has its mo overwritten in
	 * place with the peer device name, so the list passed in ends up naming peers.
	 */
	public void setPeerProxiedNePerfSwitchStates(List<PerfSwitchState> perfSwitchStates) {
		if(!EqmUtils.isSupportHandInHand()) return;
		Onu peer=null;
		List<PerfSwitchState> newconfis=new ArrayList<PerfSwitchState>();
		for (PerfSwitchState config : perfSwitchStates) {
			Onu onu=EqmUtils.getOnu(config.getMo());
			if(!CmUtils.isOnuSupportHandinHand(onu)) continue;
			if(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu),onu)==null) continue;
			peer=CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu),onu),onu);
			// The check is against the peer's stored state, so a peer already at the requested
			// enable value is left alone even though its partner was changed.
			List<PerfSwitchState> ss=getProxiedNePerfSwitchStatesByTarget( peer.getDeviceName(),false);
			if(null!=ss && ss.size()!=0 && ss.get(0).getEnable().getValue() == config.getEnable().getValue()) continue;
			config.setMo(peer.getDeviceName());
			newconfis.add(config);
		}
		// peer is set for every entry that is added, so it is null only when newconfis is empty as
		// well.
		if(null==peer || newconfis.size()==0) return;
		perfSwitchStateService.setProxiedNePerfSwitchStates( newconfis);
	}

	public void resetOnuStatistic(EqNaming onuNaming) {
		perfSwitchStateService.resetOnuStatistic(onuNaming);
	}

	public List<OpticalDetectSwitchState> getOpticalDetectSwitchStatesByTarget(EqNaming target, boolean fromDevice) {
		return perfSwitchStateService.getOpticalDetectSwitchStatesByTarget(target,fromDevice);
	}

	public void setOpticalDetectSwitchStates(List<OpticalDetectSwitchState> opticalDetectSwitchStates) throws Exception {
		// Unlike the proxied-NE path, there is no comparison with stored state; every qualifying
		// entry is retargeted to its peer in place and written again.
		perfSwitchStateService.setOpticalDetectSwitchStates(opticalDetectSwitchStates);
		// Mirror the states onto the peer ONU of a hand-in-hand group
		if(!EqmUtils.isSupportHandInHand()) return;
		Onu peer=null;
		List<OpticalDetectSwitchState> newconfis=new ArrayList<OpticalDetectSwitchState>();
		for (OpticalDetectSwitchState config : opticalDetectSwitchStates) {
			Onu onu=EqmUtils.getOnu(config.getMo());
			if(!CmUtils.isOnuSupportHandinHand(onu)) continue;
			if(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu),onu)==null) continue;
			peer=CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu),onu),onu);
			config.setMo(peer.getDeviceName());
			newconfis.add(config);
		}
		if(null==peer || newconfis.size()==0) return;
		perfSwitchStateService.setOpticalDetectSwitchStates(newconfis);
		
	}
}
