/*
 * Declares calls for QinQ profiles and bindings, service outer VLANs and ONU FE port services.
 * Every method takes an EqNaming first. Each item has get and config operations, and profiles and
 * outer VLANs also have a delete.
 */
package com.dradetia.lorvero.sbi.adaptor;

import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqBinding;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

public interface IasMgrAdaptor {

    List<QinqProfile> getQinqProfile(EqNaming eqName);

    void configQinqProfile(EqNaming eqName, List<QinqProfile> qinqs);

    /**
     * Profiles are deleted by passing QinqProfile objects, whereas deleteServiceOuterVlan takes
     * Long ids.
     */
    void deleteQinqProfile(EqNaming eqName, List<QinqProfile> qinqId);

    List<ServiceOuterVlan> getServiceOuterVlan(EqNaming root);

    void configServiceOuterVlan(EqNaming root, List<ServiceOuterVlan> services);

    void deleteServiceOuterVlan(EqNaming root, List<Long> ids);

    public List<OnuFePortBiz> getOnuFePortBiz(EqNaming root, OnuParam... onuBackGin);

    /**
     * The OnuParam comes last here as a single value, but getOnuFePortBiz takes it as varargs.
     */
    void configOnuFePortBiz(EqNaming ponPort, List<OnuFePortBiz> fePortBizs, OnuParam onuBackGin);

    List<QinqBinding> getQinqBinding(EqNaming eqName);

    void configQinqBinding(EqNaming eqName, List<QinqBinding> qinqs);




}
