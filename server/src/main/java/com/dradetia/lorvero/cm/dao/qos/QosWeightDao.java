/*
 * Adds to the base DAO operations a lookup of the single QoS weight record for a target element.
 */
package com.dradetia.lorvero.cm.dao.qos;

import com.dradetia.lorvero.framework.bo.cm.qos.QosWeight;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface QosWeightDao extends BaseDao<QosWeight>{
  QosWeight getQosWeight(EqNaming target);
}
