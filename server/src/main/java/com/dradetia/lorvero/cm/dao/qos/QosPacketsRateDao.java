/*
 * Declares, on top of base DAO operations, a lookup returning the QoS packet-rate records for one
 * ONU element.
 */
package com.dradetia.lorvero.cm.dao.qos;

import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface QosPacketsRateDao extends BaseDao<QosPacketsRate>{
	public List<QosPacketsRate> getQosPacketsRates(EqNaming onu);

}
