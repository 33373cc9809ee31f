/*
 * Declares the remote service contract, registered under serviceName PerfSwitchStateFacade with
 * bean perfSwitchStateFacade, for writing and reading performance switch states and optical-detect
 * switch states of equipment named by an EqNaming. Setters take lists of state objects, while
 * getters select their results by an EqNaming target. resetOnuStatistic resets the OLT/ONU range
 * statistics for the named network elements.
 */
package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.DataCatalog;
import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;

import java.util.List;

@Facade(serviceName = "PerfSwitchStateFacade", serviceBean = "perfSwitchStateFacade")
public interface PerfSwitchStateFacade {

    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void setPerfSwitchStates(List<PerfSwitchState> perfSwitchStates);

    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void setProxiedNePerfSwitchStates(List<PerfSwitchState> perfSwitchStates);

    /**
     * Unlike the other two PerfSwitchState setters, this one carries no FacadeMethod annotation.
     */
    void setPeerProxiedNePerfSwitchStates(List<PerfSwitchState> perfSwitchStates);

    @FacadeMethod(needLog = false)
    List<PerfSwitchState> getPerSwitchStatesByTarget(EqNaming namings);

    /**
     * Unlike the plain target getter, this proxied-element read also takes a doRefresh flag.
     */
    @FacadeMethod(needLog = false)
    List<PerfSwitchState> getProxiedNePerfSwitchStatesByTarget(EqNaming namings, boolean doRefresh);
    /**
     * 重置综合仪表板所需的OLT/ONU范围统计
     * @param equipmentNaming -请求复位的网元列表
     * @throws FaultException - 请求包含端口范围或包含端口时
     */
    @FacadeMethod
    void resetOnuStatistic(EqNaming equipmentNaming);

    /**
     * 查询OpticalDetectSwitch
     *
     */
    @FacadeMethod
    List<OpticalDetectSwitchState> getOpticalDetectSwitchStatesByTarget(EqNaming namings ,boolean doRefresh);

    /**
     * 配置OpticalDetectSwitch
     *
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void setOpticalDetectSwitchStates(List<OpticalDetectSwitchState> opticalDetectSwitchStateList) throws Exception;
}
