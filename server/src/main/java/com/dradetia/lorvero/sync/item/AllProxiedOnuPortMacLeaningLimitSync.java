/*
 * Rebuilds the stored ONU port MAC learning limits for one target by reading them from the device
 * and replacing the stored set. When the target resolves to an OLT, every ONU under it goes into
 * one device query. Otherwise the target is handled as a single ONU, and the query goes to the
 * element at the far end of that ONU's uplink port. Existing stored rows are deleted before the
 * fresh ones are saved, so an empty device answer leaves no limits stored.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.mac.PortMacLearningLimitDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.SbiMacMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AllProxiedOnuPortMacLeaningLimitSync extends AbstractCmSync {

	public void setPortMacLearningLimitDao(
			PortMacLearningLimitDao portMacLearningLimitDao) {
		this.portMacLearningLimitDao = portMacLearningLimitDao;
	}

	public void setSbiMacMgr(SbiMacMgr sbiMacMgr) {
		this.sbiMacMgr = sbiMacMgr;
	}
	
	@Override
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	private PortMacLearningLimitDao portMacLearningLimitDao;
	private SbiMacMgr sbiMacMgr;
	private EqmService eqmService;
	
	@Override
	public void sync(EqNaming target, List<SyncListener> syncListeners, EqNaming... relatedNes) {
		List<OnuParam> onuParams = new ArrayList<OnuParam>();
		List<ONUPortMacLearningLimit> oldOnuPortMacLearningLimits = null;
		List<ONUPortMacLearningLimit> newOnuPortMacLearningLimits = null;
		
		NetworkElement ne = eqmService.getNetworkElement(target);
		// An OLT target covers all its ONUs, so each ONU found under the target becomes one
		// parameter of a single device call, and the stored limits are looked up by the target
		// itself.
		if(ne instanceof Olt) {
			
			List<Onu> onus = eqmService.getOnusByTarget(target);
			for(Onu onu : onus) {
				OnuParam onuParam = new OnuParam(onu);
				onuParams.add(onuParam);
			}
			newOnuPortMacLearningLimits = sbiMacMgr.getONUPortMacLearningLimits(target, onuParams);
			oldOnuPortMacLearningLimits = portMacLearningLimitDao.getONUPortMacLearningLimits(target);
		}else {
			// Any element that is not an OLT is cast to Onu. Stored rows are then keyed by the
			// ONU's own device name rather than by the target.
			Onu onu = (Onu) ne;
			OnuParam onuParam = new OnuParam(onu);
			onuParams.add(onuParam);
			newOnuPortMacLearningLimits = sbiMacMgr.getONUPortMacLearningLimits(onu.getUpLinkPort().getNe(), onuParams);
			oldOnuPortMacLearningLimits = portMacLearningLimitDao.getONUPortMacLearningLimits(onu.getDeviceName());
		}
		
		// Delete runs before save so that rows for ports the device no longer reports do not
		// linger. A null or empty list skips its step.
		if(CollectionUtils.isNotEmpty(oldOnuPortMacLearningLimits)) {
			portMacLearningLimitDao.deleteAllEntities(oldOnuPortMacLearningLimits);
		}
		if(CollectionUtils.isNotEmpty(newOnuPortMacLearningLimits)) {
			portMacLearningLimitDao.saveBatch(newOnuPortMacLearningLimits);
		}
	}

}
