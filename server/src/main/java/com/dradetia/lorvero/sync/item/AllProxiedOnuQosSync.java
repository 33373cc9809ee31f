/*
 * Replaces the stored ONU port bandwidth records under a target with those read from the device.
 * Every ONU found under the target is passed in one request to the top network element. The old
 * records are then deleted and the new ones saved in a batch.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.qos.OnuBandwidthDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.SbiQosMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AllProxiedOnuQosSync extends AbstractCmSync {

	public void setOnuBandwidthDao(OnuBandwidthDao onuBandwidthDao) {
		this.onuBandwidthDao = onuBandwidthDao;
	}

	public void setSbiQosMgr(SbiQosMgr sbiQosMgr) {
		this.sbiQosMgr = sbiQosMgr;
	}
	
	@Override
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	private OnuBandwidthDao onuBandwidthDao;
	private SbiQosMgr sbiQosMgr;
	private EqmService eqmService;
	
	@Override
	public void sync(EqNaming target, List<SyncListener> syncListeners, EqNaming... relatedNes) {
		syncPortBandwidth(target);
	}
	
	private void syncPortBandwidth(EqNaming target) {
		
		List<OnuParam> onuParams = new ArrayList<OnuParam>();
		List<Onu> onus = eqmService.getOnusByTarget(target);
		for(Onu onu : onus) {
			onuParams.add(new OnuParam(onu));
		}
		// The device call is addressed to the target's top network element by device name, even
		// though the ONU list comes from the target itself.
		NetworkElement topNe = eqmService.getTopNetworkElement(target);
		List<OnuBandwidth> newPortBandwidths = sbiQosMgr.getAllOnuPortBandwidths(topNe.getDeviceName(), true, onuParams.toArray(new OnuParam[0]));
		List<OnuBandwidth> oldPortBandwidths = onuBandwidthDao.getAllOnuPortBandwidths(target);
		
		// Old rows are removed before the new ones are saved, so records the device no longer
		// reports do not remain. A null or empty list skips its step, so an empty device answer
		// leaves no records stored.
		if(CollectionUtils.isNotEmpty(oldPortBandwidths)) {
			onuBandwidthDao.deleteAllEntities(oldPortBandwidths);
		}
		
		if(CollectionUtils.isNotEmpty(newPortBandwidths)) {
			onuBandwidthDao.saveBatch(newPortBandwidths);
		}
	}

}
