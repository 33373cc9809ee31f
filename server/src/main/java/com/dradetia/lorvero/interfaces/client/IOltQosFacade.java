/*
 * Declares QoS scheduling operations on an OLT network element addressed by EqNaming: the priority
 * mode as a single QosPriorityMode enum value, and WRR and SP weights as lists that are written
 * and read back in the same element types.
 */
package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Carries the Facade annotation with bean and service name oltQosFacade; each of the three
 * settings has one setter and one getter taking a realTime flag.
 */
@Facade(serviceBean = "oltQosFacade", serviceName = "oltQosFacade")
public interface IOltQosFacade {
    /*************************************************** QOS配置优先级模式*
     *****************************************************/
    void setQosPriorityMode(EqNaming eqNaming, QosPriorityMode qosPriorityMode) ;

    // 获取QOS优先级模式
    QosPriorityMode getQosPriorityMode(EqNaming eqNaming, boolean realTime) ;

    /*
     * QOS配置WRR权重
     */
    void setQosWeight(EqNaming eqNaming, List<QosWeight_v1600d4> qosWeightList) ;

    /*
     * 获取QOS的WRR权重
     */
    List<QosWeight_v1600d4> getQosWeight(EqNaming eqNaming, boolean realTime) ;

    /*
     * QOS配置SP权重
     */
    void setQosSpWeight(EqNaming eqNaming, List<QosSpWeight> qosSpWeightList) ;

    /*
     * 获取QOS的SP权重
     */
    List<QosSpWeight> getQosSpWeight(EqNaming eqNaming, boolean realTime) ;

}
