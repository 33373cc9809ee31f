/*
 * Exposes QoS configuration for a network element: profiles, profile bindings, ONU port
 * bandwidths, packet rates, priority and weight. Each method looks up a QosMgrAdaptor for the
 * given element through SbiBeanFactory and forwards the call with the same arguments. Nothing is
 * cached or kept between calls, so the factory's mapping from element naming to adaptor decides
 * which implementation does the work each time. The order of calls matters only as far as the
 * device does: a profile must exist before a binding that names it can be applied, but that rule
 * is left to the adaptor.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.cm.qos.QosWeight;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.SbiQosMgr;
import com.dradetia.lorvero.sbi.adaptor.QosMgrAdaptor;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.List;
import java.util.Map;

public class SbiQosMgrImpl implements SbiQosMgr {


	@Override
	public void bindQosProfiles(EqNaming ne,List<QosProfileBind> qosProfileBinds) {
		// The adaptor is resolved fresh from the element naming on every call in this class rather
		// than held in a field.
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		qosMgrAdaptor.bindQosProfiles(ne,qosProfileBinds);
	}

	@Override
	public void deleteQosProfiles(EqNaming ne,List<QosProfile> qosProfiles) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		qosMgrAdaptor.deleteQosProfiles(ne,qosProfiles);
	}

	@Override
	public List<QosProfileBind> getAllQosProfileBinds(EqNaming ne) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		// Returns the bindings the adaptor reports for the element, which is separate from the
		// profile list that getAllQosProfiles returns.
		return qosMgrAdaptor.getAllQosProfileBinds(ne);
	}

	@Override
	public List<QosProfile> getAllQosProfiles(EqNaming ne) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		return qosMgrAdaptor.getAllQosProfiles(ne);
	}

	@Override
	public void setQosProfiles(EqNaming ne,List<QosProfile> qosProfiles) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		qosMgrAdaptor.setQosProfiles(ne,qosProfiles);
		
	}

	@Override
	public void unbindQosProfiles(EqNaming ne, List<QosProfileBind> qosProfileBinds) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		qosMgrAdaptor.unbindQosProfiles(ne,qosProfileBinds);
	}

	@Override
	public List<OnuBandwidth> getAllOnuPortBandwidths(EqNaming ne,boolean isAllOnu,OnuParam... onuParam) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		// The varargs onuParam arrives as an array and is passed through as one; when isAllOnu is
		// true the caller can supply no OnuParam at all.
		return qosMgrAdaptor.getAllOnuPortBandwidths(ne,isAllOnu, onuParam);
	}

	@Override
	public List<QosPacketsRate> getQosPacketsRates(EqNaming ne) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		return qosMgrAdaptor.getQosPacketsRates(ne);
	}

	@Override
	public QosPriority getQosPriority(EqNaming ne) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		return qosMgrAdaptor.getQosPriority(ne);
	}

	@Override
	public void setOnuBandwidths(EqNaming ne,Map<OnuParam, OnuBandwidth> portBandwidths) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		// The interface method is named setOnuBandwidths but the adaptor method is
		// setOnuPortBandwidths; the map pairs each OnuParam with the bandwidth to apply, so a
		// given ONU appears at most once per call.
		qosMgrAdaptor.setOnuPortBandwidths(ne,portBandwidths);
	}

	@Override
	public void setQosPacketsRates(EqNaming ne,List<QosPacketsRate> qosPacketsRates) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		qosMgrAdaptor.setQosPacketsRates(ne,qosPacketsRates);
	}

	@Override
	public void setQosPriority(EqNaming ne, QosPriority qosPriority) {
		QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
		// Priority and weight are single objects for the whole element, not lists, so each set
		// call replaces the element-wide value.
		qosMgrAdaptor.setQosPriority(ne,qosPriority);
	}

    @Override
    public QosWeight getQosWeight(EqNaming ne) {
        QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
        return qosMgrAdaptor.getQosWeight(ne);
    }

    @Override
    public void setQosWeight(EqNaming ne, QosWeight qosWeight) {
        QosMgrAdaptor qosMgrAdaptor = SbiBeanFactory.getQosMgrAdaptor(ne);
        qosMgrAdaptor.setQosWeight(ne,qosWeight);
    }

}
