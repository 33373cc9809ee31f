/*
 * Replaces the stored performance switch states with what the southbound PM manager reports. An
 * OLT target covers all of its ONUs: it is checked against the stored states of its proxied NEs
 * and queried at the target with the flag true. Any other NE is handled as one ONU, queried at its
 * uplink port's NE with the flag false. The old states are deleted before the new ones are saved.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.perfswitchstate.PerfSwitchStateDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.interfaces.sbi.SbiPmMgr;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AllProxiedOnuPerfSwitchStateSync extends AbstractSync {

	private EqmService eqmService;
	private SbiPmMgr sbiPmMgr;
	private PerfSwitchStateDao perfSwitchStateDao;
	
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

	/**
	 * @param perfSwitchStateDao the perfSwitchStateDao to set
	 */
	public void setPerfSwitchStateDao(PerfSwitchStateDao perfSwitchStateDao) {
		this.perfSwitchStateDao = perfSwitchStateDao;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
		List<OnuParam> onuParams = new ArrayList<>();
		List<PerfSwitchState> oldPerfSwitchStates = null;
		List<PerfSwitchState> newPerfSwitchStates = null; 
		NetworkElement ne = eqmService.getNetworkElement(target);
		if(ne instanceof Olt){
			List<Onu> onus = eqmService.getOnusByTarget(target);
			for(Onu onu : onus){
				OnuParam onuParam = new OnuParam(onu);
				onuParams.add(onuParam);
			}
			oldPerfSwitchStates = perfSwitchStateDao.getProxiedNePerfSwitchStatesByTarget(target);
			newPerfSwitchStates = sbiPmMgr.getOnuPerfSwitchStates(target, true, onuParams);
		}else{
			// The cast assumes every non-Olt target is an Onu; other types fail with
			// ClassCastException.
			Onu onu = (Onu) ne;
			OnuParam onuParam = new OnuParam(onu);
			onuParams.add(onuParam);
			oldPerfSwitchStates = new ArrayList<>();
			// A missing stored state leaves the old list empty, so nothing is deleted for this
			// ONU.
			PerfSwitchState cardPerfSwitchState = perfSwitchStateDao.getPerfSwitchState(onu.getDeviceName());
			if(cardPerfSwitchState != null){
				oldPerfSwitchStates.add(cardPerfSwitchState);
			}
			newPerfSwitchStates = sbiPmMgr.getOnuPerfSwitchStates(onu.getUpLinkPort().getNe(), false, onuParams);
		}
		if(CollectionUtils.isNotEmpty(oldPerfSwitchStates)){
			perfSwitchStateDao.deleteAllEntities(oldPerfSwitchStates);
		}
		// New states are saved only when the device returned some; the old ones are already gone
		// either way.
		if(CollectionUtils.isNotEmpty(newPerfSwitchStates)){
			perfSwitchStateDao.saveBatch(newPerfSwitchStates);
		}
		
	}

}
