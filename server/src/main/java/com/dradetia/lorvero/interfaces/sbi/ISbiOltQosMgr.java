/*
 * Declares reads and writes of one device's QoS priority mode and weights, keyed by an EqNaming,
 * with each setter taking the same type its getter returns.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(serviceBean = "sbiOltQosApiImplAop",serviceName = "sbiOltQosApi", module = "sbi")
public interface ISbiOltQosMgr {
    /**
     * The mode is passed as a QosPriorityMode enum value, so callers are limited to its declared
     * constants or null.
     */
    public void setQosPriorityMode(EqNaming naming, QosPriorityMode qosPriorityMode);

    public QosPriorityMode getQosPriorityMode(EqNaming naming);

    public void setQosWeight(EqNaming naming,List<QosWeight_v1600d4> weights);

    public List<QosWeight_v1600d4> getQosWeight(EqNaming naming);

    public void setQosSpWeight(EqNaming naming,List<QosSpWeight> weights);

    public List<QosSpWeight> getQosSpWeight(EqNaming naming);

}
