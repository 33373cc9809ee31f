/*
 * Exposes QoS operations through the facade interface and hands each one to the injected
 * QosService with its arguments unchanged. The operations cover profiles, profile bindings, packet
 * rates, ONU bandwidths, priorities and weights. The exception is updateOnuBandwidths: after the
 * normal update, it may send a second update that copies the same bandwidth entries onto peer ONUs
 * of hand-in-hand groups. No method here catches exceptions, so service failures reach the caller.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.cm.service.qos.QosService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.cm.qos.QosWeight;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.cm.QosFacade;

import java.util.ArrayList;
import java.util.List;

public class QosFacadeImpl implements QosFacade {
	/**
	 * Set only through setQosService, and every method dereferences it, so any call made before
	 * injection throws NullPointerException.
	 */
	private QosService qosService;

	public void setQosService(QosService qosService) {
		this.qosService = qosService;
	}

	@Override
	public List<QosProfileBind> getQosProfileBindsByTarget(EqNaming target) {
		return qosService.getQosProfileBindsByTarget(target);
	}

	@Override
	public List<QosProfileBind> getQosProfileBindsByTarget(EqNaming target,
			boolean fromDevice) {
		return qosService.getQosProfileBindsByTarget(target, fromDevice);
	}

	@Override
	public QosProfileBind getQosProfileBind(EqNaming mo) {
		return qosService.getQosProfileBind(mo);
	}

	@Override
	public List<QosProfile> getQosProfiles(EqNaming ne) {
		return qosService.getQosProfiles(ne);
	}

	@Override
	public List<QosProfile> getQosProfiles(EqNaming ne, boolean fromDevice) {
		return qosService.getQosProfiles(ne, fromDevice);
	}

	@Override
	public void createQosProfiles(List<QosProfile> qosProfiles) {
		qosService.createQosProfiles(qosProfiles);
	}

	@Override
	public void updateQosProfiles(List<QosProfile> qosProfiles) {
		qosService.updateQosProfiles(qosProfiles);
	}

	@Override
	public void deleteQosProfiles(List<QosProfile> qosProfiles) {
		qosService.deleteQosProfiles(qosProfiles);
	}

	@Override
	public void updateQosProfileBinds(List<QosProfileBind> qosProfileBinds) {
		qosService.updateQosProfileBinds(qosProfileBinds);
	}

	@Override
	public List<QosPacketsRate> getQosPacketsRates(EqNaming ne) {
		return qosService.getQosPacketsRates(ne);
	}

	@Override
	public List<QosPacketsRate> getQosPacketsRates(EqNaming ne, boolean fromDevice) {
		return qosService.getQosPacketsRates(ne,fromDevice);
	}

	@Override
	public void updateQosPacketsRates(List<QosPacketsRate> qosPacketsRates) {
		qosService.updateQosPacketsRates(qosPacketsRates);
	}

	@Override
	public List<OnuBandwidth> getAllOnuBandwidths(EqNaming target,
			boolean fromDevice) {
		return qosService.getAllOnuBandwidths(target, fromDevice);
	}

	// 分流：OLT在主备环境下，若无主备ONU组，调用修改ONU带宽；若该ONU在主备组内，调用修改主备ONU组带宽。
	@Override
	public void updateOnuBandwidths(EqNaming ne,
			List<OnuBandwidth> onuBandWiths) throws Exception {
		// The requested entries are applied to ne first, as given. This call must come before the
		// loop, because the loop rewrites each grouped entry's mo on the caller's own objects.
		qosService.updateOnuBandwidths(ne, onuBandWiths);
		if (!EqmUtils.isSupportHandInHand()) {
			return;
		}
		// Holds the same OnuBandwidth instances after they are retargeted to peers; entries whose
		// ONU has no group are left out.
		List<OnuBandwidth> lmt = new ArrayList<OnuBandwidth>();
		// Ends up holding the peer of the last grouped entry, and the second update goes only to
		// that peer's OLT.
		Onu peer = null;
		for (OnuBandwidth m : onuBandWiths) {
			Onu onu = EqmUtils.getOnu(m.getMo());
			// An ONU counts as grouped only if it supports hand-in-hand and a group is found under
			// its OLT naming.
			if (CmUtils.isOnuSupportHandinHand(onu)
					&& CmUtils.getHandinHandGroupByOnu(
							EqmUtils.getOltEqNamingByOnu(onu), onu) != null) {
				peer = CmUtils.getPeerOnuByMacAndGroup(
						CmUtils.getHandinHandGroupByOnu(
								EqmUtils.getOltEqNamingByOnu(onu), onu), onu);
				// For example, take entries for ONUs A, B and C where only B has peer B2: the
				// first call sends A, B and C to ne, then B's entry is rewritten to B2 and sent
				// alone.
				m.setMo(peer.getDeviceName());
				lmt.add(m);
			}
		}
		// peer is assigned only in the same branch that adds an entry, so the method returns here
		// when no entry was grouped.
		if (null == peer || lmt.size() == 0) {
			return;
		} else {
			// An exception from the first update means this second call is never reached.
			qosService.updateOnuBandwidths(
					EqmUtils.getOltEqNamingByOnu(peer), lmt);
		}
	}

	@Override
	public QosPriority getQosPriority(EqNaming ne, boolean fromDevice) {
		return qosService.getQosPriority(ne, fromDevice);
	}

	@Override
	public void updateQosPriorities(List<QosPriority> qosPriorities) {
		qosService.updateQosPriorities(qosPriorities);
	}

	@Override
	public boolean checkQosProfileByName(QosProfile qosProfile) {
		return qosService.checkQosProfileByName(qosProfile);
	}

    @Override
    public QosWeight getQosWeight(EqNaming target, boolean fromDevice) {
        return qosService.getQosWeight(target, fromDevice);
    }

    @Override
    public void updateQosWeight(List<QosWeight> qosPrioritys) {
        qosService.updateQosWeight(qosPrioritys);
        
    }

}
