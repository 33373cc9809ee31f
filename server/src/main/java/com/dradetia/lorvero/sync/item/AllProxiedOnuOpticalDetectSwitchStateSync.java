/*
 * Replaces the stored optical detect switch states, for an OLT's ONUs or for a single ONU, with
 * what the device reports. For an OLT target it reads all stored states under it and queries the
 * device at the target with the flag true for every ONU. For any other NE it treats the NE as an
 * ONU, reads its single stored state and queries the NE at its uplink port with the flag false for
 * that one ONU. The old states are then deleted and the new ones saved.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.perfswitchstate.OpticalDetectSwitchDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.interfaces.sbi.SbiPmMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AllProxiedOnuOpticalDetectSwitchStateSync extends AbstractCmSync {

	private OpticalDetectSwitchDao opticalDetectSwitchDao;
	private EqmService eqmService;
	private SbiPmMgr sbiPmMgr;
	
	/**
	 * @param opticalDetectSwitchDao the opticalDetectSwitchDao to set
	 */
	public void setOpticalDetectSwitchDao(OpticalDetectSwitchDao opticalDetectSwitchDao) {
		this.opticalDetectSwitchDao = opticalDetectSwitchDao;
	}

	@Override
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	/**
	 * @param sbiPmMgr the sbiPmMgr to set
	 */
	public void setSbiPmMgr(SbiPmMgr sbiPmMgr) {
		this.sbiPmMgr = sbiPmMgr;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
		List<OnuParam> onuParams = new ArrayList<>();
		List<OpticalDetectSwitchState> oldOpticalDetectSwitchStates = null;
		List<OpticalDetectSwitchState> newOpticalDetectSwitchStates = null; 
		NetworkElement ne = eqmService.getNetworkElement(target);
		if(ne instanceof Olt){
			List<Onu> onus = eqmService.getOnusByTarget(target);
			for(Onu onu : onus){
				OnuParam onuParam = new OnuParam(onu);
				onuParams.add(onuParam);
			}
			oldOpticalDetectSwitchStates = opticalDetectSwitchDao.getOpticalDetectSwitchStatesByTarget(target);
			newOpticalDetectSwitchStates = sbiPmMgr.getOpticalDetectSwitchStates(target, true, onuParams);
		}else{
			// Any NE that is not an Olt is cast to Onu, so another type fails with
			// ClassCastException.
			Onu onu = (Onu) ne;
			OnuParam onuParam = new OnuParam(onu);
			onuParams.add(onuParam);
			// This is built as a list so both branches share the delete step; it stays empty when
			// no state is stored for the ONU.
			oldOpticalDetectSwitchStates = new ArrayList<>();
			OpticalDetectSwitchState opticalDetectSwitchState = opticalDetectSwitchDao.getOpticalDetectSwitchState(onu.getDeviceName());
			if(opticalDetectSwitchState != null){
				oldOpticalDetectSwitchStates.add(opticalDetectSwitchState);
			}
			newOpticalDetectSwitchStates = sbiPmMgr.getOpticalDetectSwitchStates(onu.getUpLinkPort().getNe(), false, onuParams);
		}
		// Deletion runs even if the device returned nothing, which leaves no stored states for the
		// target.
		if(CollectionUtils.isNotEmpty(oldOpticalDetectSwitchStates)){
			opticalDetectSwitchDao.deleteAllEntities(oldOpticalDetectSwitchStates);
		}
		if(CollectionUtils.isNotEmpty(newOpticalDetectSwitchStates)){
			opticalDetectSwitchDao.saveBatch(newOpticalDetectSwitchStates);
		}
	}

}
