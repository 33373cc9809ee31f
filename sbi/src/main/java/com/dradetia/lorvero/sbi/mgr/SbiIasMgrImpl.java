/*
 * Handles QinQ profiles and bindings, service outer VLANs and ONU FE port business settings by
 * looking up an IasMgrAdaptor for the target element on every call and forwarding to it. The class
 * holds no fields, so the adaptor choice depends only on the element passed in and on what
 * SbiBeanFactory returns at that moment. No result is altered and no exception is caught, so
 * adaptor failures reach the caller directly.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqBinding;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.SbiIasMgr;
import com.dradetia.lorvero.sbi.adaptor.IasMgrAdaptor;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.List;

public class SbiIasMgrImpl implements SbiIasMgr {

	@Override
	public List<QinqProfile> getQinqProfile(EqNaming ne) {
		// The adaptor is resolved per call from the same element that is then passed to it, so
		// different devices can be served by different adaptors; if the factory returns null, the
		// next line throws a NullPointerException.
		IasMgrAdaptor iasAdaptor = SbiBeanFactory.getIasMgrAdaptor(ne);
		return iasAdaptor.getQinqProfile(ne);
	}

	@Override
	public void configQinqProfile(EqNaming ne, List<QinqProfile> qinqProfiles) {
		IasMgrAdaptor iasAdaptor = SbiBeanFactory.getIasMgrAdaptor(ne);
		iasAdaptor.configQinqProfile(ne, qinqProfiles);
	}
	
	@Override
	public void deleteQinqProfile(EqNaming ne, List<QinqProfile> qinqProfiles) {
		IasMgrAdaptor iasAdaptor = SbiBeanFactory.getIasMgrAdaptor(ne);
		iasAdaptor.deleteQinqProfile(ne, qinqProfiles);
	}

	@Override
	public List<ServiceOuterVlan> getServiceOuterVlan(EqNaming ne) {
		IasMgrAdaptor iasAdaptor = SbiBeanFactory.getIasMgrAdaptor(ne);
		return iasAdaptor.getServiceOuterVlan(ne);
	}

	@Override
	public void configServiceOuterVlan(EqNaming ne, List<ServiceOuterVlan> outVlans) {
		IasMgrAdaptor iasAdaptor = SbiBeanFactory.getIasMgrAdaptor(ne);
		iasAdaptor.configServiceOuterVlan(ne, outVlans);
	}
	
	@Override
	public void deleteServiceOuterVlan(EqNaming olt,List<Long> ids) {
		IasMgrAdaptor iasAdaptor = SbiBeanFactory.getIasMgrAdaptor(olt);
		iasAdaptor.deleteServiceOuterVlan(olt, ids);
	}

	@Override
	public List<OnuFePortBiz> getOnuFePortBiz(EqNaming olt, OnuParam...onuParam) {
		IasMgrAdaptor iasAdaptor = SbiBeanFactory.getIasMgrAdaptor(olt);
		return iasAdaptor.getOnuFePortBiz(olt,onuParam);
	}

	@Override
	public void configOnuFePortBiz(EqNaming olt, List<OnuFePortBiz> bizs, OnuParam onuParam) {
		IasMgrAdaptor iasAdaptor = SbiBeanFactory.getIasMgrAdaptor(olt);
		iasAdaptor.configOnuFePortBiz(olt, bizs, onuParam);
	}

    @Override
    public List<QinqBinding> getQinqBinding(EqNaming ne) {
        IasMgrAdaptor iasAdaptor = SbiBeanFactory.getIasMgrAdaptor(ne);
        return iasAdaptor.getQinqBinding(ne);
    }

    @Override
    public void configQinqBinding(EqNaming ne, List<QinqBinding> binds) {
        IasMgrAdaptor iasAdaptor = SbiBeanFactory.getIasMgrAdaptor(ne);
        iasAdaptor.configQinqBinding(ne, binds);
    }
}
