/*
 * Declares MAC address table operations on an OLT network element addressed by EqNaming: the aging
 * time as a single value, a read-only list of learned MAC entries, and per-port MAC learning
 * limits as a list that can be read and written.
 */
package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Carries the Facade annotation with bean and service name oltMacFacade; getters take a realTime
 * flag, and setPortMacLearningLimit accepts the same PortMacLearningLimit type that
 * getPortMacLearningLimit returns.
 */
@Facade(serviceBean = "oltMacFacade", serviceName = "oltMacFacade")
public interface IOltMacFacade {
    /*
     * 获取MAC地址老化时间;
     */
    MacAgingTime getAgingTime(final EqNaming eqNaming, boolean realTime) ;

    /*
     * 配置MAC地址老化时间;
     */
    void setAgingTime(final EqNaming eqNaming, MacAgingTime macAgingTime) ;

    /*
     * ****************************************************
     * 获取当前MAC地址信息列表;                             *
     * ****************************************************;
     */
    List<MacLearningInfo> getMacLearningInfos(EqNaming eqNaming, boolean realTime) ;

    /* ****************************************************
     * 按照端口获取MAC个数列表;                             *
     * ****************************************************;
     */
    List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming eqNaming, boolean realTime) ;

    /*
     * 端口配置上限MAC数;
     */
    void setPortMacLearningLimit(EqNaming eqNaming, List<PortMacLearningLimit> portMacLearningLimitList) ;
}
